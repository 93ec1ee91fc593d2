package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Mobile Ads' rewarded video ad listener, which no registry serves here: the callbacks
 * that AdMobRewardService implements.
 */
public interface RewardedVideoAdListener
{
	void onRewarded (RewardItem p0);
	void onRewardedVideoAdClosed ();
	void onRewardedVideoAdFailedToLoad (int p0);
	void onRewardedVideoAdLeftApplication ();
	void onRewardedVideoAdLoaded ();
	void onRewardedVideoAdOpened ();
	void onRewardedVideoCompleted ();
	void onRewardedVideoStarted ();
}
