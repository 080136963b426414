/*
 * Holds only a process-globals hook that does nothing and returns "".
 */
package com.zenvoza.wifirouterfinder;

public class firebasemessaging {
public static String  _process_globals() throws Exception{
return "";
}
}
