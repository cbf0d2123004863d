/*
 * Holds one language: just an id and a name, with no display order.
 */
package com.melsanex.soa.lookup.api.data;

public class Language {

	private Long languageId;
	private String language;

	public Language() {}

	public Language(Long languageId, String language) {
		this.languageId = languageId;
		this.language = language;
	}

	public Long getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	@Override
	public String toString() {
		return "Language [languageId=" + languageId + ", language=" + language + "]";
	}

}
