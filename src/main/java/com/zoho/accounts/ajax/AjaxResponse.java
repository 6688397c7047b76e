/*
 * Collects error messages in order and renders them as JSON in toString. The type argument is not
 * kept, so every reply is JSON.
 */
package com.zoho.accounts.ajax;

import org.json.JSONArray;
import org.json.JSONObject;

/** The reply to an ajax request: {"errors":[{"message":...},...]}. */
public class AjaxResponse {

	public enum Type {
		JSON
	}

	private final JSONArray errors = new JSONArray();

	public AjaxResponse(Type type) {
	}

	public AjaxResponse addError(String message) {
		errors.put(new JSONObject().put("message", message));
		return this;
	}

	@Override
	public String toString() {
		return new JSONObject().put("errors", errors).toString();
	}
}
