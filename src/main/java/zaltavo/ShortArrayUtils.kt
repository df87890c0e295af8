/*
 * The accept method ignores any Throwable, so instance works as a do-nothing error handler. The
 * companion converts between bytes and matrices or cubes of shorts holding 0..255. The 2D helpers
 * use column-major order. The 3D helpers walk row, then column, then layer, and can keep only the
 * upper triangle where row <= column. For the same shape and flag, the fill and toBytes helpers
 * are inverses.
 */
package zaltavo

import io.reactivex.rxjava3.functions.Consumer as Callback2
import java.security.SecureRandom

class ShortArrayUtils : Callback2<Throwable> {

    override fun accept(t: Throwable) {
    }

    companion object {

        var lazyInstance: ShortArrayUtils? = null

        val instance = ShortArrayUtils()

        /**
         * Reads rows*cols bytes from offset into matrix, column by column, and returns that count.
         * Example: with rows 2, cols 3 and offset 0, data[3] lands in matrix[1][1]. An empty
         * matrix throws on matrix[0].
         */
        fun fillFromBytes2D(matrix: Array<ShortArray>, data: ByteArray, offset: Int): Int {
            val rows = matrix.size
            val cols = matrix[0].size
            for (j in 0 until cols) {
                for (i in 0 until rows) {
                    matrix[i][j] = (data[offset + j * rows + i].toInt() and 0xFF).toShort()
                }
            }
            return rows * cols
        }

        /**
         * Fills cube[k][j][i] with layers innermost, skips cells with j > i when invert is set,
         * and returns the number of bytes consumed. Example: 2 layers of 3x3 with invert fill 6
         * cells per layer, so 12 bytes.
         */
        fun fillFromBytes3D(cube: Array<Array<ShortArray>>, data: ByteArray, offset: Int, invert: Boolean): Int {
            val layers = cube.size
            val rows = cube[0].size
            val cols = cube[0][0].size
            var bytePos = 0
            for (j in 0 until rows) {
                for (i in 0 until cols) {
                    for (k in 0 until layers) {
                        if (!invert || j <= i) {
                            cube[k][j][i] = (data[bytePos + offset].toInt() and 0xFF).toShort()
                            bytePos++
                        }
                    }
                }
            }
            return bytePos
        }

        /**
         * Each row is cloned, so changing the copy leaves src untouched.
         */
        fun copy2D(src: Array<ShortArray>): Array<ShortArray> {
            val result = Array(src.size) { ShortArray(0) }
            for (i in src.indices) {
                val row = org.bouncycastle.util.Arrays.clone(src[i])
                result[i] = row
            }
            return result
        }

        fun copy3D(src: Array<Array<ShortArray>>): Array<Array<ShortArray>> {
            val layers = src.size
            val rows = src[0].size
            // The row count comes from the first layer and is used for every layer.
            val result = Array(layers) { Array(rows) { ShortArray(0) } }
            for (i in src.indices) {
                for (j in src[0].indices) {
                    val copy = org.bouncycastle.util.Arrays.clone(src[i][j])
                    result[i][j] = copy
                }
            }
            return result
        }

        fun randomCube(rng: SecureRandom, layers: Int, rows: Int, cols: Int, invert: Boolean): Array<Array<ShortArray>> {
            // With invert, the size counts upper-triangle cells, (rows+1)*rows/2 per layer, for
            // example 6 when rows is 3. That equals the number of cells filled when cols equals
            // rows.
            val size = if (invert) layers * ((rows + 1) * rows / 2) else rows * cols * layers
            val buffer = ByteArray(size)
            rng.nextBytes(buffer)
            val cube = Array(layers) { Array(rows) { ShortArray(cols) } }
            var bytePos = 0
            for (j in 0 until rows) {
                for (i in 0 until cols) {
                    for (k in 0 until layers) {
                        if (!invert || j <= i) {
                            cube[k][j][i] = (buffer[bytePos].toInt() and 0xFF).toShort()
                            bytePos++
                        }
                    }
                }
            }
            return cube
        }

        /**
         * Builds a random rows x cols matrix filled column-major, the same order fillFromBytes2D
         * reads.
         */
        fun randomMatrix(rng: SecureRandom, rows: Int, cols: Int): Array<ShortArray> {
            val buffer = ByteArray(rows * cols)
            rng.nextBytes(buffer)
            val matrix = Array(rows) { ShortArray(cols) }
            for (j in 0 until cols) {
                for (i in 0 until rows) {
                    matrix[i][j] = (buffer[j * rows + i].toInt() and 0xFF).toShort()
                }
            }
            return matrix
        }

        /**
         * Writes the matrix column-major, keeping only the low 8 bits of each short.
         */
        fun toBytes2D(matrix: Array<ShortArray>): ByteArray {
            val rows = matrix.size
            val cols = matrix[0].size
            val result = ByteArray(rows * cols)
            for (j in 0 until cols) {
                for (i in 0 until rows) {
                    result[j * rows + i] = matrix[i][j].toByte()
                }
            }
            return result
        }

        /**
         * Uses the same traversal as fillFromBytes3D, so feeding its output back there with the
         * same invert flag rebuilds the cube.
         */
        fun toBytes3D(cube: Array<Array<ShortArray>>, invert: Boolean): ByteArray {
            val layers = cube.size
            val rows = cube[0].size
            val cols = cube[0][0].size
            val size = if (invert) layers * ((rows + 1) * rows / 2) else rows * cols * layers
            val result = ByteArray(size)
            var bytePos = 0
            for (j in 0 until rows) {
                for (i in 0 until cols) {
                    for (k in 0 until layers) {
                        if (!invert || j <= i) {
                            result[bytePos] = cube[k][j][i].toByte()
                            bytePos++
                        }
                    }
                }
            }
            return result
        }
    }
}
