/*
 * Declares the rewarded-ad methods that the peer's natives reach and that the test calls one by
 * one.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * Stand-in for Google Mobile Ads' rewarded video ad, which no registry serves here: the methods that
 * AdMobRewardService implements.
 */
public interface RewardedVideoAd
{
	Bundle getAdMetadata ();
	String getCustomData ();
	void setCustomData (String p0);
	boolean isLoaded ();
	String getMediationAdapterClassName ();
	RewardedVideoAdListener getRewardedVideoAdListener ();
	void setRewardedVideoAdListener (RewardedVideoAdListener p0);
	String getUserId ();
	void setUserId (String p0);
	void destroy ();
	void destroy (Context p0);
	void loadAd (String p0, AdRequest p1);
	void loadAd (String p0, PublisherAdRequest p1);
	void pause ();
	void pause (Context p0);
	void resume ();
	void resume (Context p0);
	void setAdMetadataListener (AdMetadataListener p0);
	void setImmersiveMode (boolean p0);
	void show ();
}
