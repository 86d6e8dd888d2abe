/*
 * Declares the single hook a Dagger component implements to inject members into an existing
 * Fit30DownloadService.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.service;

public interface Fit30DownloadService_GeneratedInjector {
  void injectFit30DownloadService(Fit30DownloadService fit30DownloadService);
}
