/*
 * Handles picks from an alphabetical index bar on the weather screen. It highlights the chosen
 * letter and scrolls the city list to the position the adapter maps to that letter. The adapter's
 * letter map supplies the index, and the list's layout manager performs the scroll. Picks that
 * fail the click and velX check are only logged.
 */
package com.transsion.module.device.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.transsion.common.utils.LogUtil;
import com.transsion.module.device.view.adapter.CityAdapter;
import com.transsion.widgetslib.view.letter.LetterSelectorLayout;

import java.util.Map;

import androidx.annotation.Nullable;

public final class LetterSelectorListener implements LetterSelectorLayout.Selector.Listener {
    public final LetterSelectorLayout.Selector letterSelector;
    public final DeviceWeatherActivity activity;
    public final LinearLayoutManager layoutManager;

    public LetterSelectorListener(LetterSelectorLayout.Selector letterSelector, DeviceWeatherActivity activity, LinearLayoutManager layoutManager) {
        this.letterSelector = letterSelector;
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onLetterSelected(@Nullable String letter, int position, int velX, boolean byClick) {
        LogUtil.INSTANCE.logDebug("LetterSelectorListener " + letter + "," + position);
        // Only clicks with velX equal to 1 or 3 act; any other call changes nothing after the log
        // line.
        if (byClick && (velX == 1 || velX == 3)) {
            letterSelector.selectorView.setSelectedLetter(letter);
            if (letter != null) {
                CityAdapter adapter = activity.getCityAdapter();
                Map<String, Integer> map;
                // -1 when the letter has no entry in the adapter
                int scrollPosition = -1;
                // A null adapter or a null map also leaves -1. For example, with {A=0, B=5},
                // picking B scrolls to 5 while picking C scrolls nowhere.
                if (adapter != null && (map = adapter.letterMap) != null) {
                    Integer indexValue = (Integer)map.get(letter);
                    if (indexValue != null) {
                        scrollPosition = indexValue.intValue();
                    }
                }

                if (scrollPosition > -1) {
                    // An offset of 0 puts the item flush with the top edge of the list instead of
                    // just bringing it into view.
                    layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
                }
            }
        }
    }
}
