// Stand-in: description page record: a locale, a title and the page's resource.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
	private final LocaleItem localeItem;
	public final String title, link;

	public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
		this.localeItem = localeItem;
		this.title = title;
		this.link = link;
	}

	public LocaleItem getLocaleItem() { return localeItem; }
}
