package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime's Java peer, which no registry serves here: the objects that the
 * managed side attaches to the peer.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
