/*
 * Empty abstract base for observers of results from observable tasks.
 */
package app.core;

import scheduling.ObservableTask;

abstract class BaseCallback implements ObservableTask.ResultObserver {
}
