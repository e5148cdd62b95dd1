/*
 * A yes-or-no test; ShareActionProvider.visibility is one, read whenever the menu is prepared.
 */
package com.mivorio.dev162819.app236588;

public interface BooleanCondition {
    boolean isMet();
}
