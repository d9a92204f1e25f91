/*
 * KYC states whose string, stored in the package-private field state, equals each constant's name.
 */
package com.jaldedex.exchange.bean;

public enum EKYCState {
    UNSUBMITTED("UNSUBMITTED"),
    PENDING_REVIEW("PENDING_REVIEW"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED");


    String state;

    EKYCState(String value) {
        this.state = value;
    }
}
