package it.zenvetec.qactors.action;

/**
 * The result of an asynchronous action; nothing produces one yet.
 */
public class AsynchActionResult {
}
