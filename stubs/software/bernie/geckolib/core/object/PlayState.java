// Stand-in for GeckoLib's PlayState (host).
package software.bernie.geckolib.core.object;

public enum PlayState { CONTINUE, STOP }
