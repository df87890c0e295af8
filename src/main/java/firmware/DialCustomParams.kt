/*
 * Pairs a dial bin file with its DialSpaceBinFlag; toString labels it FcDialCustomParams.
 */
package firmware

import java.io.File

data class DialCustomParams(
    val spaceBinFlag: DialSpaceBinFlag,
    val binFile: File,
) {
    override fun toString(): String = "FcDialCustomParams(spaceBinFlag=$spaceBinFlag, binFile=$binFile)"
}
