/*
 * Forwards each refresh callback to the owner's refresh, always passing true.
 */
package com.mivorio.dev162819.app236588;

final class RefreshCallbackAdapter implements RefreshListener {
  final Rss37062 owner;

  RefreshCallbackAdapter(Rss37062 parent) {
    owner = parent;
  }

  @Override
  public final void onRefresh() {
    owner.refresh(true);
  }
}
