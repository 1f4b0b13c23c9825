package com.dalrador;

/**
 * Gives the title of each position of a ViewFlow's adapter, for TitleFlowIndicator.
 */
public interface TitleProvider {
	String getTitle(int position);
}
