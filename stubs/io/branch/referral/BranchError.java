// Stand-in for the Branch SDK (not on Maven Central at the version these calls fit): an error of a session.
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
