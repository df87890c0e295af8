package report

/**
 * The connect-record reporter ConnectRollbackManager holds; the records themselves go out through
 * ConnectRollbackManager.uploadConnectEvent, so it carries nothing of its own.
 */
class ConnectRecordReporter
