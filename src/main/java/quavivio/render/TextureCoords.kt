/*
 * Normalizes a pixel rectangle against width and height into 0..1 texture coordinates, using the
 * 0-1-2-3 corner order shared with GlVertexCoords.
 */
package quavivio.render

import com.tencent.qgame.animplayer.u_2

object TextureCoords{
    /**
    0------2
    |      |
    |      |
    1------3
    顶点顺序如上，返回一个2维float数组，一共4个点
     */
    fun computeTextureCoords(width: Int, height: Int, rect: u_2, t: FloatArray) {
        // With width 200 and rect.a 50, u is 0.25.
        t[0] = rect.a / width.toFloat()
        t[1] = rect.b / height.toFloat()
        t[2] = t[0]
        t[3] = (rect.b + rect.d) / height.toFloat()
        t[4] = (rect.a + rect.c) / width.toFloat()
        t[5] = t[1]
        t[6] = t[4]
        t[7] = t[3]
    }
}
