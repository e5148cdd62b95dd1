/*
 * One callback, run when a refresh is asked for.
 */
package com.mivorio.dev162819.app236588;

public interface RefreshListener {
    void onRefresh();
}
