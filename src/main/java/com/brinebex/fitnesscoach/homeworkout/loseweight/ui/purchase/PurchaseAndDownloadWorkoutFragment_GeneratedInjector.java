/*
 * Declares injectPurchaseAndDownloadWorkoutFragment, the single method that takes a
 * PurchaseAndDownloadWorkoutFragment to be injected.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.purchase;

public interface PurchaseAndDownloadWorkoutFragment_GeneratedInjector {
  void injectPurchaseAndDownloadWorkoutFragment(
      PurchaseAndDownloadWorkoutFragment purchaseAndDownloadWorkoutFragment);
}
