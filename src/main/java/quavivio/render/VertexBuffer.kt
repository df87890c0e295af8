/*
 * Holds four 2D vertices in a direct, native-order float buffer that GLES20 can read. Callers
 * write new coordinates with updateData, then bind them to a shader attribute with
 * enableAttribute.
 */
package quavivio.render

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class VertexBuffer() {
    /**
    0------2
    |      |
    |      |
    1------3
    顶点顺序如上，返回一个2维float数组，一共4个点
     */
    private val array = FloatArray(4 * 2)
    val buffer: FloatBuffer = ByteBuffer.allocateDirect(array.size * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer().put(array)


    fun updateData(vertexCoords: FloatArray) {
        buffer.also {
            // Rewinds first so each update overwrites from the start; vertexCoords must hold at
            // most eight floats.
            it.position(0)
            it.put(vertexCoords)
        }
    }

    fun enableAttribute(aPosition: Int) {
        buffer.also {
            // put leaves the position at the end, and GL reads from the current position, so the
            // buffer is rewound here; 2 floats per vertex with stride 0 means tightly packed
            // pairs.
            it.position(0)
            GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 0, it)
            GLES20.glEnableVertexAttribArray(aPosition)
        }
    }
}
