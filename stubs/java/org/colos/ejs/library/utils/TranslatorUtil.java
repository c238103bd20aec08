// Stand-in: translator: the model only creates one.
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
