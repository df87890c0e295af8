/*
 * Maps a pixel rectangle to OpenGL clip-space corners, in the same four-corner order as
 * TextureCoords, with y flipped so that the top is positive.
 */
package quavivio.render

import com.tencent.qgame.animplayer.u_2

object GlVertexCoords{
    /**
    0------2
    |      |
    |      |
    1------3
    顶点顺序如上，返回一个2维float数组，一共4个点
     */
    fun computeVertexCoords(width: Int, height: Int, rect: u_2, t: FloatArray) {
        // x maps from 0..width to -1..1; with width 100 and rect.a 25 this gives -0.5.
        t[0] = 2f * rect.a / width - 1
        t[1] = toGlCoord(rect.b / height.toFloat())
        t[2] = t[0]
        t[3] = toGlCoord((rect.b + rect.d) / height.toFloat())
        t[4] = 2f * (rect.a + rect.c) / width - 1
        t[5] = t[1]
        t[6] = t[4]
        t[7] = t[3]
    }

    /**
     * 将Texture坐标转换为GL坐标
     */
    fun toGlCoord(textureCoord: Float): Float {
        // The two steps together give 1 - 2t, so 0 maps to 1, 0.5 maps to 0, and 1 maps to -1.
        val glCoord = textureCoord * 2f - 2f
        return -1 * glCoord - 1
    }
}
