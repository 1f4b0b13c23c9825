// Stand-in for the Umeng update check's listener type (callers only pass null).
package com.umeng.api.c;

public interface h {
}
