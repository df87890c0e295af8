/*
 * On each letterData emission, resets the letter selector to a fixed A to Z list with every letter
 * visible, then refreshes the empty state and passes the list with viewModel.letterMap to the city
 * adapter.
 */
package com.transsion.module.device.view.activity

import com.transsion.common.utils.LogUtil
import java.util.Arrays
import kotlinx.coroutines.flow.collectLatest

private suspend fun DeviceWeatherActivity.initData() {
        viewModel.letterData.collectLatest { list ->
            val size = list.size
            LogUtil.logDebug("initLetterSelectorLayout $size,${viewModel.letterMap.keys.size}")
            val l = viewModel.letterMap
            val builder = mBinding.letterSelectorLayout.builder
            // Fixed A..Z index for the letter selector
            val letters = Array(26) { "" }
            // Character codes 65 to 90 fill slots 0 to 25 with A through Z.
            for (i in 65..90) {
                letters[i - 65] = i.toChar().toString()
            }
            val layout = builder.layout
            layout.letters = Arrays.asList(*letters)
            layout.visibleLetters.clear()
            layout.visibleLetters.addAll(layout.letters)
            layout.updateLetters()
            layout.requestLayout()
            updateEmptyState(list)
            getCityAdapter()?.updateCities(list, l)
        }
    }
