/*
 * Picks a fallback ad network each time showNextFallback is called, and forwards activity
 * lifecycle events to whichever networks have been created. All state is static: one lazily
 * created instance per network and a shared fallbackIndex, so every instance of this class walks
 * the same sequence until resetFallbackIndex sets it back to 0. Each call moves the index forward
 * by one slot, tries the slots from there up to maxFallbackIndex, and prepares the chosen
 * network's view inside the given container.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements FallbackListener {
    /**
     * One slot per network, null until created; the lifecycle methods skip null slots, so a
     * network can be created at any point and is picked up by the next event.
     */
    private static AdNetworkAb abNetwork = null;
    private static AdNetworkBk bkNetwork = null;
    private static AdNetworkBr brNetwork = null;
    private static AdNetworkBs bsNetwork = null;
    private static AdNetworkAf afNetwork = null;
    private static AdNetworkBp bpNetwork = null;
    private static LeadBoltAdNetwork leadBoltNetwork = null;
    private static AdNetworkO oNetwork = null;
    private static AdNetworkAi aiNetwork = null;
    private static AdNetworkBx bxNetwork = null;
    private static NullAdPlacement nullNetwork = null;
    private static AdNetworkCf cfNetwork = null;
    private static AdNetworkAh ahNetwork = null;
    private static AdNetworkAg agNetwork = null;
    private static AdNetworkCg cgNetwork = null;
    /**
     * The last slot advanced to, shared by all instances; 0 means no slot has been tried since the
     * last reset.
     */
    private static int fallbackIndex = 0;
    private static final boolean debugMode = false;
    private static final boolean trackingEnabled = false;
    /**
     * Evaluates to max(0, 9) = 9 with debugMode false and to max(1, 9) = 9 with it true, so the
     * search never goes past slot 9.
     */
    private static final int maxFallbackIndex = Math.max(debugMode ? 1 : 0, 9);

    @Override
    public final void resetFallbackIndex() {
        // After this, the next showNextFallback starts again at slot 1.
        fallbackIndex = 0;
    }        

    @Override
    public final void showNextFallback(Activity activity, View container) {
        // A null container returns before the index is advanced, so no slot is used up.
        if (container == null) return;
        AdPlacement currentNetwork = null;
        // Walk the remaining fallback slots; LeadBolt, slot 1 in debug mode, is the only network
        // that can be chosen
        for(int i = ++fallbackIndex; i <= maxFallbackIndex; i++) {
            // With debugMode false this test is true for every slot, so each one is skipped and
            // currentNetwork stays null, while the pre-increment still advances fallbackIndex by
            // one per call. In debug mode only slot 1 passes, and only when the call starts from
            // 0: after a reset the first call reaches 1 and picks LeadBolt, and the second starts
            // at 2 and finds nothing.
            if (!debugMode || i != 1) {
                continue;
            }
            // i is 1 here, equal to the pre-incremented index, so the index stays on the chosen
            // slot.
            fallbackIndex = i;
            if (leadBoltNetwork == null) {
                // Created once, then reused by later calls and by the lifecycle forwarding below.
                leadBoltNetwork = new LeadBoltAdNetwork();
            }
            currentNetwork = leadBoltNetwork;
            break;
        }
        if (currentNetwork != null) {
            // The manager becomes the network's FallbackListener, and the network is flagged
            // enabled before its view is prepared.
            currentNetwork.listener = this;
            currentNetwork.enabled = true;
        }
        if (currentNetwork != null) {
            // Passes the container and the network's layout id to ViewFinder.find; when that
            // yields null, the network stays linked and enabled but no view is prepared.
            View adView = ViewFinder.find(container, currentNetwork.getLayoutId());
            if (adView != null) {
                currentNetwork.prepareView(activity, adView);
            }
        }
    }
    /**
     * Forwards onStart to each created network in a fixed order; networks not yet created get
     * nothing and are not created here.
     */
    static void onStart(Activity activity) {
        if (abNetwork != null) {
            abNetwork.onStart(activity);   
       }
        if (bkNetwork != null) {
            bkNetwork.onStart(activity);   
       }
        if (brNetwork != null) {
            brNetwork.onStart(activity);   
       }
        if (bsNetwork != null) {
            bsNetwork.onStart(activity);   
       }
        if (afNetwork != null) {
            afNetwork.onStart(activity);   
       }
        if (bpNetwork != null) {
            bpNetwork.onStart(activity);   
       }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onStart(activity);   
       }
        if (oNetwork != null) {
            oNetwork.onStart(activity);   
       }
        if (aiNetwork != null) {
            aiNetwork.onStart(activity);   
       }
        if (bxNetwork != null) {
            bxNetwork.onStart(activity);   
       }
        if (nullNetwork != null) {
            nullNetwork.onStart(activity);   
       }
        if (cfNetwork != null) {
            cfNetwork.onStart(activity);   
       }
        if (ahNetwork != null) {
            ahNetwork.onStart(activity);   
       }
        if (agNetwork != null) {
            agNetwork.onStart(activity);   
       }
        if (cgNetwork != null) {
            cgNetwork.onStart(activity);   
       }
    }
    static void checkNetworks() {
        if (abNetwork != null) {
            AdNetworkAb network = abNetwork;
       }
        if (bkNetwork != null) {
            AdNetworkBk network = bkNetwork;
       }
        if (brNetwork != null) {
            AdNetworkBr network = brNetwork;
       }
        if (bsNetwork != null) {
            AdNetworkBs network = bsNetwork;
       }
        if (afNetwork != null) {
            AdNetworkAf network = afNetwork;
       }
        if (bpNetwork != null) {
            AdNetworkBp network = bpNetwork;
       }
        if (leadBoltNetwork != null) {
            LeadBoltAdNetwork network = leadBoltNetwork;
       }
        if (oNetwork != null) {
            AdNetworkO network = oNetwork;
       }
        if (aiNetwork != null) {
            AdNetworkAi network = aiNetwork;
       }
        if (bxNetwork != null) {
            AdNetworkBx network = bxNetwork;
       }
        if (nullNetwork != null) {
            NullAdPlacement network = nullNetwork;
       }
        if (cfNetwork != null) {
            AdNetworkCf network = cfNetwork;
       }
        if (ahNetwork != null) {
            AdNetworkAh network = ahNetwork;
       }
        if (agNetwork != null) {
            AdNetworkAg network = agNetwork;
       }
        if (cgNetwork != null) {
            AdNetworkCg network = cgNetwork;
       }
    }
    /**
     * The same forwarding as onStart, in the same order and skipping the same null slots.
     */
    static void onResume(Activity activity) {
        if (abNetwork != null) {
            abNetwork.onResume(activity);   
       }
        if (bkNetwork != null) {
            bkNetwork.onResume(activity);   
       }
        if (brNetwork != null) {
            brNetwork.onResume(activity);   
       }
        if (bsNetwork != null) {
            bsNetwork.onResume(activity);   
       }
        if (afNetwork != null) {
            afNetwork.onResume(activity);   
       }
        if (bpNetwork != null) {
            bpNetwork.onResume(activity);   
       }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);   
       }
        if (oNetwork != null) {
            oNetwork.onResume(activity);   
       }
        if (aiNetwork != null) {
            aiNetwork.onResume(activity);   
       }
        if (bxNetwork != null) {
            bxNetwork.onResume(activity);   
       }
        if (nullNetwork != null) {
            nullNetwork.onResume(activity);   
       }
        if (cfNetwork != null) {
            cfNetwork.onResume(activity);   
       }
        if (ahNetwork != null) {
            ahNetwork.onResume(activity);   
       }
        if (agNetwork != null) {
            agNetwork.onResume(activity);   
       }
        if (cgNetwork != null) {
            cgNetwork.onResume(activity);   
       }
    }
    static void checkNetworksAgain() {
        if (abNetwork != null) {
            AdNetworkAb network = abNetwork;
       }
        if (bkNetwork != null) {
            AdNetworkBk network = bkNetwork;
       }
        if (brNetwork != null) {
            AdNetworkBr network = brNetwork;
       }
        if (bsNetwork != null) {
            AdNetworkBs network = bsNetwork;
       }
        if (afNetwork != null) {
            AdNetworkAf network = afNetwork;
       }
        if (bpNetwork != null) {
            AdNetworkBp network = bpNetwork;
       }
        if (leadBoltNetwork != null) {
            LeadBoltAdNetwork network = leadBoltNetwork;
       }
        if (oNetwork != null) {
            AdNetworkO network = oNetwork;
       }
        if (aiNetwork != null) {
            AdNetworkAi network = aiNetwork;
       }
        if (bxNetwork != null) {
            AdNetworkBx network = bxNetwork;
       }
        if (nullNetwork != null) {
            NullAdPlacement network = nullNetwork;
       }
        if (cfNetwork != null) {
            AdNetworkCf network = cfNetwork;
       }
        if (ahNetwork != null) {
            AdNetworkAh network = ahNetwork;
       }
        if (agNetwork != null) {
            AdNetworkAg network = agNetwork;
       }
        if (cgNetwork != null) {
            AdNetworkCg network = cgNetwork;
       }
    }
    /**
     * The same forwarding for onPause; a network created between a resume and a pause receives the
     * pause without having seen the resume.
     */
    static void onPause(Activity activity) {
        if (abNetwork != null) {
            abNetwork.onPause(activity);   
       }
        if (bkNetwork != null) {
            bkNetwork.onPause(activity);   
       }
        if (brNetwork != null) {
            brNetwork.onPause(activity);   
       }
        if (bsNetwork != null) {
            bsNetwork.onPause(activity);   
       }
        if (afNetwork != null) {
            afNetwork.onPause(activity);   
       }
        if (bpNetwork != null) {
            bpNetwork.onPause(activity);   
       }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);   
       }
        if (oNetwork != null) {
            oNetwork.onPause(activity);   
       }
        if (aiNetwork != null) {
            aiNetwork.onPause(activity);   
       }
        if (bxNetwork != null) {
            bxNetwork.onPause(activity);   
       }
        if (nullNetwork != null) {
            nullNetwork.onPause(activity);   
       }
        if (cfNetwork != null) {
            cfNetwork.onPause(activity);   
       }
        if (ahNetwork != null) {
            ahNetwork.onPause(activity);   
       }
        if (agNetwork != null) {
            agNetwork.onPause(activity);   
       }
        if (cgNetwork != null) {
            cgNetwork.onPause(activity);   
       }
    }
    static void clearNetworks() {
    }
}
