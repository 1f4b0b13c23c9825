/* Stand-in for the Baidu Maps SDK's MKSuggestionResult: a suggestion search result, which no search here gives. */
package com.baidu.mapapi;

public class MKSuggestionResult {
}
