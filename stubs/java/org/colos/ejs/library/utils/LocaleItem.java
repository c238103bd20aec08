// Stand-in: locale item: "_default_" or an ISO 639 language code.
package org.colos.ejs.library.utils;

public class LocaleItem {
	private static final String DEFAULT = "_default_";
	private static final java.util.Map<String,LocaleItem> items = new java.util.HashMap<String,LocaleItem>();
	private final String code;

	private LocaleItem(String code) { this.code = code; }

	/** The item of "_default_" or of a known language code, null for anything else. */
	public static LocaleItem getLocaleItem(String code) {
		return DEFAULT.equals(code) || java.util.Arrays.asList(java.util.Locale.getISOLanguages()).contains(code) ? items.computeIfAbsent(code,LocaleItem::new) : null;
	}

	public boolean isDefaultItem() { return DEFAULT.equals(code); }
}
