/* Stand-in, not the real thing: an ad network that is not rebuilt here; it shows nothing. */
package com.mivorio.dev455392.app419425;

final class AdNetworkCf extends AdNetworkStub {
}
