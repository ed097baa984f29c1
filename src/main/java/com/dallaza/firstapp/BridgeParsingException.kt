package com.dallaza.firstapp

/**
 * Exception thrown when parsing bridge data fails.
 */
class BridgeParsingException(message: String) : Exception(message)
