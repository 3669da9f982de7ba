package me.evvotor.exception;

public class ApiException extends Exception {
	public ApiException(String s) {
		super(s);
	};
}
