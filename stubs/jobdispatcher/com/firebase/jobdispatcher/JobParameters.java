// Stand-in for the job dispatcher library's JobParameters (com.firebase.jobdispatcher), written for
// this project: what a JobService is told about the job it runs.
package com.firebase.jobdispatcher;

/**
 * The library's extras, trigger and constraint getters are absent.
 */
public interface JobParameters {
    String getTag();

    String getService();
}
