/*
 * Checks AdMobRewardService against a proxy managed object that records the last method and
 * arguments it receives and returns, or throws, the static answer. Each test sets answer before
 * calling, so the shared statics hold one call at a time. samplesFor turns a method's parameter
 * types into sample arguments. Natives are checked by name, parameter types and declaring
 * interface; interface methods by reaching the same Method with the same arguments and handing
 * back its answer.
 */
package draviro;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import mono.android.TypeManager;
import org.junit.Test;

/**
 * One test for each job of shared/DESIGN.md, through AdMobRewardService with a managed object that records its calls.
 */
public class AdMobRewardServiceTest
{
	static Method calledMethod;
	static Object[] calledWith;
	/** What the managed object answers, or throws. */
	static Object answer;
	/**
	 * Static initialisers run in textual order, so this registration happens before samples builds
	 * its AdMobRewardService.
	 */
	static
	{
		// One proxy implements both interfaces, so a single managed object serves the ad methods
		// and the listener callbacks.
		TypeManager.managedTypes.put (AdMobRewardService.class, () -> Proxy.newProxyInstance (RewardedVideoAd.class.getClassLoader (),
			new Class<?>[] { RewardedVideoAd.class, RewardedVideoAdListener.class }, (proxy, method, arguments) -> {
				calledMethod = method;
				// A proxy gets null for a call with no arguments; an empty array lets
				// assertArrayEquals compare it with samplesFor's empty result.
				calledWith = arguments == null ? new Object[0] : arguments;
				if (answer instanceof Throwable)
					throw (Throwable) answer;
				return answer;
			}));
	}
	/** An argument, or answer, of each type that the peer's methods take or give. */
	static final Map<Class<?>, Object> samples = Map.of (String.class, "unit", AdRequest.class, new AdRequest (),
		PublisherAdRequest.class, new PublisherAdRequest (), Context.class, new ContextWrapper (null),
		AdMetadataListener.class, new AdMetadataListener () {}, RewardItem.class, new RewardItem () {},
		RewardedVideoAdListener.class, new AdMobRewardService (), Bundle.class, new Bundle (), boolean.class, true, int.class, -40000);

	/**
	 * Every parameter type the peer uses is a key of samples, so no argument comes out null.
	 */
	static Object[] samplesFor (Method method)
	{
		return Arrays.stream (method.getParameterTypes ()).map (samples::get).toArray ();
	}

	/** Each method of type, called on a peer, reaches the managed object's same method with its arguments, and its answer comes back. */
	static void assertEachReachesTheManagedObject (Class<?> type) throws Exception
	{
		AdMobRewardService peer = new AdMobRewardService ();
		// For an interface, getMethods gives only its own abstract methods, not Object's, so every
		// call goes through the proxy.
		for (Method method : type.getMethods ())
		{
			// No sample exists for void, so answer is null, which is what invoke gives back for a
			// void method.
			answer = samples.get (method.getReturnType ());
			assertEquals (answer, method.invoke (peer, samplesFor (method)));
			assertEquals (method, calledMethod);
			// The same sample instances are passed each time, so equality holds even for types
			// without equals.
			assertArrayEquals (samplesFor (method), calledWith);
		}
	}

	@Test
	public void registrationBindsEachNativeToItsInterfacesHandler () throws Exception
	{
		AdMobRewardService peer = new AdMobRewardService ();
		int bound = 0;
		for (Method n : AdMobRewardService.class.getDeclaredMethods ())
			if (Modifier.isNative (n.getModifiers ()))
			{
				n.setAccessible (true);
				answer = samples.get (n.getReturnType ());
				n.invoke (peer, samplesFor (n));
				assertEquals (n.getName (), "n_" + calledMethod.getName ());
				assertArrayEquals (n.getParameterTypes (), calledMethod.getParameterTypes ());
				// A native named n_on... must reach the listener interface; any other native must
				// reach the ad interface.
				assertEquals (n.getName ().startsWith ("n_on") ? RewardedVideoAdListener.class : RewardedVideoAd.class, calledMethod.getDeclaringClass ());
				bound++;
			}
		// 28 is the 20 RewardedVideoAd methods plus the 8 listener callbacks.
		assertEquals (28, bound);
	}

	@Test
	public void onlyADirectInstanceGetsItsManagedObject ()
	{
		// A Throwable left in answer by another test would make show throw.
		answer = null;
		new AdMobRewardService ().show ();
		assertEquals ("show", calledMethod.getName ());
		// An anonymous subclass is expected to have no managed object, so dispatch's "has no
		// managed peer" error surfaces.
		IllegalStateException e = assertThrows (IllegalStateException.class, () -> new AdMobRewardService () {}.show ());
		assertTrue (e.getMessage ().contains ("no managed peer"));
	}

	@Test
	public void eachAdMethodReachesTheManagedObject () throws Exception
	{
		assertEachReachesTheManagedObject (RewardedVideoAd.class);
		// false differs from the sample true, so a result that ignored the answer would fail here.
		answer = false;
		assertFalse (new AdMobRewardService ().isLoaded ());
		answer = new IllegalStateException ("no fill");
		// The managed object's exception must arrive as the same instance, unwrapped from
		// reflection.
		assertSame (answer, assertThrows (IllegalStateException.class, new AdMobRewardService ()::show));
	}

	@Test
	public void eachListenerCallbackReachesTheManagedObject () throws Exception
	{
		assertEachReachesTheManagedObject (RewardedVideoAdListener.class);
	}

	@Test
	public void referencesAreKeptUntilCleared () throws Exception
	{
		Field refList = AdMobRewardService.class.getDeclaredField ("refList");
		refList.setAccessible (true);
		AdMobRewardService peer = new AdMobRewardService ();
		// Clearing before any add leaves refList null.
		peer.monodroidClearReferences ();
		assertNull (refList.get (peer));
		Object kept = new Object ();
		peer.monodroidAddReference (kept);
		peer.monodroidAddReference (kept);
		// Duplicates are kept, in the order they were added.
		assertEquals (List.of (kept, kept), refList.get (peer));
		peer.monodroidClearReferences ();
		// Clearing a list that has entries empties it rather than resetting it to null.
		assertEquals (List.of (), refList.get (peer));
	}
}
