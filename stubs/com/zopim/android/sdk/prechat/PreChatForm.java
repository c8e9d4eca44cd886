// Stand-in for the Zopim chat SDK (not on Maven Central): which fields the visitor fills in before a chat.
package com.zopim.android.sdk.prechat;

public class PreChatForm {
    /**
     * Only NOT_REQUIRED exists in this stub; the Zopim SDK's Field also offers required and
     * optional settings.
     */
    public enum Field {
        NOT_REQUIRED
    }

    private final Field name;
    private final Field email;
    private final Field phoneNumber;
    private final Field department;
    private final Field message;

    private PreChatForm(Field name, Field email, Field phoneNumber, Field department, Field message) {
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.department = department;
        this.message = message;
    }

    public static class Builder {
        private Field name;
        private Field email;
        private Field phoneNumber;
        private Field department;
        private Field message;

        public Builder name(Field field) {
            name = field;
            return this;
        }

        public Builder email(Field field) {
            email = field;
            return this;
        }

        public Builder phoneNumber(Field field) {
            phoneNumber = field;
            return this;
        }

        public Builder department(Field field) {
            department = field;
            return this;
        }

        public Builder message(Field field) {
            message = field;
            return this;
        }

        public PreChatForm build() {
            return new PreChatForm(name, email, phoneNumber, department, message);
        }
    }
}
