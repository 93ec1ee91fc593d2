import android.content.ContextWrapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import draviro.AdMobRewardService;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import mono.android.TypeManager;

/**
 * The start. It stands in for the host, the app whose managed object is the peer's ad and listener: that object
 * prints each call it gets and answers each getter with what its setter was last given. Then it drives the peer
 * with the ad unit id and the user id given as its two arguments, as the app and the ad SDK would.
 */
public class Example
{
	public static void main (String[] args)
	{
		Map<String, Object> given = new HashMap<> ();
		// The supplier must be in place before the peer below is activated; without it
		// TypeManager.Activate throws IllegalStateException.
		TypeManager.managedTypes.put (AdMobRewardService.class, () -> Proxy.newProxyInstance (Example.class.getClassLoader (),
			new Class<?>[] { RewardedVideoAd.class, RewardedVideoAdListener.class }, (proxy, method, arguments) -> {
				String name = method.getName ();
				System.out.println ("managed object got " + name + " " + Arrays.toString (arguments == null ? new Object[0] : arguments));
				// Keeps each call's first argument under the method's name, so a setter's last
				// value and whether loadAd was called can be looked up.
				if (arguments != null)
					given.put (name, arguments[0]);
				// getUserId answers what setUserId was last given, or null before any such call.
				if (name.startsWith ("get"))
					return given.get ("set" + name.substring (3));
				// isLoaded, the one primitive result, must not answer null; it is true once loadAd
				// was called.
				return name.equals ("isLoaded") ? given.containsKey ("loadAd") : null;
			}));
		AdMobRewardService ad = new AdMobRewardService ();
		ContextWrapper context = new ContextWrapper (null);
		ad.loadAd (args[0], new AdRequest ());
		System.out.println ("isLoaded answered " + ad.isLoaded ());
		ad.setUserId (args[1]);
		System.out.println ("getUserId answered " + ad.getUserId ());
		ad.show ();
		ad.onRewardedVideoAdOpened ();
		ad.onRewardedVideoStarted ();
		ad.onRewardedVideoCompleted ();
		ad.onRewarded (new RewardItem () {});
		ad.onRewardedVideoAdClosed ();
		ad.onRewardedVideoAdFailedToLoad (3);
		ad.pause (context);
		ad.resume (context);
		ad.destroy (context);
	}
}
