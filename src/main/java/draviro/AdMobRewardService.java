/*
 * Connects Java callers of Google's rewarded video ad interface and its listener interface to
 * managed .NET code running under the Mono runtime. Class initialization registers a table that
 * binds each private native stub to a managed handler. The constructor creates the managed
 * counterpart, but only for this exact class. Each interface method forwards its arguments and
 * result unchanged through its matching native stub. A lazily created list keeps Java objects that
 * are handed to it reachable until the list is cleared.
 */
package draviro;

public class AdMobRewardService
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.ads.reward.RewardedVideoAd,
		com.google.android.gms.ads.reward.RewardedVideoAdListener
{
	/**
	 * Holds newline-separated records of four colon-separated fields: stub name, JNI signature,
	 * managed handler getter, and managed invoker type with its assembly. For example,
	 * "n_isLoaded:()Z" binds the no-argument stub that returns a boolean.
	 */
	public static final String __md_methods;
	static {
		// The first 20 records name the ad interface invoker and the last 8 name the listener
		// invoker, which makes 28 records for the 28 native stubs below. The trailing empty string
		// only ends the concatenation, and each record, including the last, ends with a newline.
		__md_methods = 
			"n_getAdMetadata:()Landroid/os/Bundle;:GetGetAdMetadataHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_getCustomData:()Ljava/lang/String;:GetGetCustomDataHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_setCustomData:(Ljava/lang/String;)V:GetSetCustomData_Ljava_lang_String_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_isLoaded:()Z:GetIsLoadedHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_getMediationAdapterClassName:()Ljava/lang/String;:GetGetMediationAdapterClassNameHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_getRewardedVideoAdListener:()Lcom/google/android/gms/ads/reward/RewardedVideoAdListener;:GetGetRewardedVideoAdListenerHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_setRewardedVideoAdListener:(Lcom/google/android/gms/ads/reward/RewardedVideoAdListener;)V:GetSetRewardedVideoAdListener_Lcom_google_android_gms_ads_reward_RewardedVideoAdListener_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_getUserId:()Ljava/lang/String;:GetGetUserIdHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_setUserId:(Ljava/lang/String;)V:GetSetUserId_Ljava_lang_String_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_destroy:()V:GetDestroyHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_destroy:(Landroid/content/Context;)V:GetDestroy_Landroid_content_Context_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_loadAd:(Ljava/lang/String;Lcom/google/android/gms/ads/AdRequest;)V:GetLoadAd_Ljava_lang_String_Lcom_google_android_gms_ads_AdRequest_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_loadAd:(Ljava/lang/String;Lcom/google/android/gms/ads/doubleclick/PublisherAdRequest;)V:GetLoadAd_Ljava_lang_String_Lcom_google_android_gms_ads_doubleclick_PublisherAdRequest_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_pause:()V:GetPauseHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_pause:(Landroid/content/Context;)V:GetPause_Landroid_content_Context_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_resume:()V:GetResumeHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_resume:(Landroid/content/Context;)V:GetResume_Landroid_content_Context_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_setAdMetadataListener:(Lcom/google/android/gms/ads/reward/AdMetadataListener;)V:GetSetAdMetadataListener_Lcom_google_android_gms_ads_reward_AdMetadataListener_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_setImmersiveMode:(Z)V:GetSetImmersiveMode_ZHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_show:()V:GetShowHandler:Android.Gms.Ads.Reward.IRewardedVideoAdInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_onRewarded:(Lcom/google/android/gms/ads/reward/RewardItem;)V:GetOnRewarded_Lcom_google_android_gms_ads_reward_RewardItem_Handler:Android.Gms.Ads.Reward.IRewardedVideoAdListenerInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_onRewardedVideoAdClosed:()V:GetOnRewardedVideoAdClosedHandler:Android.Gms.Ads.Reward.IRewardedVideoAdListenerInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_onRewardedVideoAdFailedToLoad:(I)V:GetOnRewardedVideoAdFailedToLoad_IHandler:Android.Gms.Ads.Reward.IRewardedVideoAdListenerInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_onRewardedVideoAdLeftApplication:()V:GetOnRewardedVideoAdLeftApplicationHandler:Android.Gms.Ads.Reward.IRewardedVideoAdListenerInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_onRewardedVideoAdLoaded:()V:GetOnRewardedVideoAdLoadedHandler:Android.Gms.Ads.Reward.IRewardedVideoAdListenerInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_onRewardedVideoAdOpened:()V:GetOnRewardedVideoAdOpenedHandler:Android.Gms.Ads.Reward.IRewardedVideoAdListenerInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_onRewardedVideoCompleted:()V:GetOnRewardedVideoCompletedHandler:Android.Gms.Ads.Reward.IRewardedVideoAdListenerInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"n_onRewardedVideoStarted:()V:GetOnRewardedVideoStartedHandler:Android.Gms.Ads.Reward.IRewardedVideoAdListenerInvoker, Xamarin.GooglePlayServices.Ads.Lite\n" +
			"";
		// This runs once during class initialization, before any instance can exist, so every
		// native stub has a binding before a public method can call it. The managed type name
		// given here must match the one passed to Activate in the constructor.
		mono.android.Runtime.register ("PassioneBase.Droid.Services.Monetize.AdMobRewardService, PassioneBase.Droid", AdMobRewardService.class, __md_methods);
	}


	public AdMobRewardService ()
	{
		super ();
		// An instance of a Java subclass fails this exact-class test and skips activation here.
		// The empty signature string and the empty argument array select the managed constructor
		// that takes no arguments.
		if (getClass () == AdMobRewardService.class)
			mono.android.TypeManager.Activate ("PassioneBase.Droid.Services.Monetize.AdMobRewardService, PassioneBase.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Each stub in this pattern is bound by name and JNI signature to a record in __md_methods.
	 * Its public wrapper adds no checks, so null arguments and failures reach the managed side as
	 * they are.
	 */
	private native android.os.Bundle n_getAdMetadata ();


	public android.os.Bundle getAdMetadata ()
	{
		return n_getAdMetadata ();
	}

	private native java.lang.String n_getCustomData ();


	public java.lang.String getCustomData ()
	{
		return n_getCustomData ();
	}

	private native void n_setCustomData (java.lang.String p0);


	public void setCustomData (java.lang.String p0)
	{
		n_setCustomData (p0);
	}

	/**
	 * The boolean crosses the native boundary as JNI "Z" and isLoaded returns it without change.
	 */
	private native boolean n_isLoaded ();


	public boolean isLoaded ()
	{
		return n_isLoaded ();
	}

	private native java.lang.String n_getMediationAdapterClassName ();


	public java.lang.String getMediationAdapterClassName ()
	{
		return n_getMediationAdapterClassName ();
	}

	private native com.google.android.gms.ads.reward.RewardedVideoAdListener n_getRewardedVideoAdListener ();


	public com.google.android.gms.ads.reward.RewardedVideoAdListener getRewardedVideoAdListener ()
	{
		return n_getRewardedVideoAdListener ();
	}

	/**
	 * The listener passed here goes straight to managed code, and this class keeps no Java field
	 * for it.
	 */
	private native void n_setRewardedVideoAdListener (com.google.android.gms.ads.reward.RewardedVideoAdListener p0);


	public void setRewardedVideoAdListener (com.google.android.gms.ads.reward.RewardedVideoAdListener p0)
	{
		n_setRewardedVideoAdListener (p0);
	}

	private native java.lang.String n_getUserId ();


	public java.lang.String getUserId ()
	{
		return n_getUserId ();
	}

	private native void n_setUserId (java.lang.String p0);


	public void setUserId (java.lang.String p0)
	{
		n_setUserId (p0);
	}

	/**
	 * This stub and the one that takes a Context share a name. The table tells them apart only by
	 * signature, "()V" versus "(Landroid/content/Context;)V", and pause and resume use the same
	 * arrangement.
	 */
	private native void n_destroy ();


	public void destroy ()
	{
		n_destroy ();
	}

	private native void n_destroy (android.content.Context p0);


	public void destroy (android.content.Context p0)
	{
		n_destroy (p0);
	}

	/**
	 * The two loadAd stubs differ only in the type of their second parameter, AdRequest here and
	 * PublisherAdRequest below, and each has its own handler record.
	 */
	private native void n_loadAd (java.lang.String p0, com.google.android.gms.ads.AdRequest p1);


	public void loadAd (java.lang.String p0, com.google.android.gms.ads.AdRequest p1)
	{
		n_loadAd (p0, p1);
	}

	private native void n_loadAd (java.lang.String p0, com.google.android.gms.ads.doubleclick.PublisherAdRequest p1);


	public void loadAd (java.lang.String p0, com.google.android.gms.ads.doubleclick.PublisherAdRequest p1)
	{
		n_loadAd (p0, p1);
	}

	private native void n_pause ();


	public void pause ()
	{
		n_pause ();
	}

	private native void n_pause (android.content.Context p0);


	public void pause (android.content.Context p0)
	{
		n_pause (p0);
	}

	private native void n_resume ();


	public void resume ()
	{
		n_resume ();
	}

	private native void n_resume (android.content.Context p0);


	public void resume (android.content.Context p0)
	{
		n_resume (p0);
	}

	private native void n_setAdMetadataListener (com.google.android.gms.ads.reward.AdMetadataListener p0);


	public void setAdMetadataListener (com.google.android.gms.ads.reward.AdMetadataListener p0)
	{
		n_setAdMetadataListener (p0);
	}

	/**
	 * The boolean is passed through as JNI "Z", matching the record "n_setImmersiveMode:(Z)V".
	 */
	private native void n_setImmersiveMode (boolean p0);


	public void setImmersiveMode (boolean p0)
	{
		n_setImmersiveMode (p0);
	}

	private native void n_show ();


	public void show ()
	{
		n_show ();
	}

	/**
	 * This stub and the seven after it are the listener callbacks, and their records name the
	 * listener invoker rather than the ad invoker.
	 */
	private native void n_onRewarded (com.google.android.gms.ads.reward.RewardItem p0);


	public void onRewarded (com.google.android.gms.ads.reward.RewardItem p0)
	{
		n_onRewarded (p0);
	}

	private native void n_onRewardedVideoAdClosed ();


	public void onRewardedVideoAdClosed ()
	{
		n_onRewardedVideoAdClosed ();
	}

	/**
	 * The int reaches managed code unchanged, as the record's "(I)V" signature declares.
	 */
	private native void n_onRewardedVideoAdFailedToLoad (int p0);


	public void onRewardedVideoAdFailedToLoad (int p0)
	{
		n_onRewardedVideoAdFailedToLoad (p0);
	}

	private native void n_onRewardedVideoAdLeftApplication ();


	public void onRewardedVideoAdLeftApplication ()
	{
		n_onRewardedVideoAdLeftApplication ();
	}

	private native void n_onRewardedVideoAdLoaded ();


	public void onRewardedVideoAdLoaded ()
	{
		n_onRewardedVideoAdLoaded ();
	}

	private native void n_onRewardedVideoAdOpened ();


	public void onRewardedVideoAdOpened ()
	{
		n_onRewardedVideoAdOpened ();
	}

	private native void n_onRewardedVideoCompleted ();


	public void onRewardedVideoCompleted ()
	{
		n_onRewardedVideoCompleted ();
	}

	private native void n_onRewardedVideoStarted ();


	public void onRewardedVideoStarted ()
	{
		n_onRewardedVideoStarted ();
	}

	/**
	 * Stays null until the first monodroidAddReference call. After that it holds strong
	 * references, so each added object stays reachable from Java for as long as this instance
	 * does, or until the list is cleared.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use. ArrayList keeps duplicates, so adding the same object
		// twice stores it twice.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The null check covers clearing before any add. Clearing empties the list but keeps it,
		// so later adds reuse the same list.
		if (refList != null)
			refList.clear ();
	}
}
