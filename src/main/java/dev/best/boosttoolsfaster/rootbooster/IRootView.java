/*
 * Declares four view callbacks; showBoosterMode receives the list of RootMode entries to present.
 */
package dev.best.boosttoolsfaster.rootbooster;

import dev.best.boosttoolsfaster.boost.model.RootMode;

import java.util.List;

public interface IRootView {
    void showBoosterMode(List<RootMode> rootModes);

    void closeRootError();

    void showInterstitalAd();

    void startBoost();
}
