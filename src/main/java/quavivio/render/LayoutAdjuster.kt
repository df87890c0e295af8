package quavivio.render

import android.widget.FrameLayout

/**
 * 处理视频布局参数和实际尺寸的适配接口
 */
interface LayoutAdjuster {
    /**
     * 调整布局参数
     * @param params 当前布局参数
     * @return 调整后的布局参数
     */
    fun adjustLayoutParams(srcW: Int, srcH: Int, dstW: Int, dstH: Int, params: FrameLayout.LayoutParams): FrameLayout.LayoutParams
    
    /**
     * 获取实际显示尺寸
     * @return 真实尺寸(宽, 高)的Pair
     */
    fun getRealSize(): Pair<Int, Int>
}
