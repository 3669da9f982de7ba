/*
 * Checked exception carrying only a message string handed to Exception.
 */
package me.evvotor.exception;

public class ApiException extends Exception {
	public ApiException(String message) {
		super(message);
	};
}
