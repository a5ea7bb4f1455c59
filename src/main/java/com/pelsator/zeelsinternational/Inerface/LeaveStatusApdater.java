/*
 * Callback contract with one method, callLeaveUpdates, taking and returning nothing.
 */
package com.pelsator.zeelsinternational.Inerface;

public interface LeaveStatusApdater {
    void callLeaveUpdates();
}
