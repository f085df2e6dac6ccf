/*
 * Receives a scan's start, each JunkInfo as it is reported, and a final list of JunkInfo.
 */
package dev.best.boosttoolsfaster.callback;

import dev.best.boosttoolsfaster.model.JunkInfo;

import java.util.ArrayList;

public interface IScanCallback {
    void onBegin();

    void onProgress(JunkInfo info);

    void onFinish(ArrayList<JunkInfo> junkInformation);
}
