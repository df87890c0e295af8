package download

/**
 * Where a download comes from.
 */
internal class DownloadSource(val url: String)
