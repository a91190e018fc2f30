// Stand-in for the Zopim chat SDK's PreChatForm (com.zopim.android.sdk.prechat), written for this
// project: which fields a chat would ask for before it starts.
package com.zopim.android.sdk.prechat;

public class PreChatForm {

    public enum Field {
        REQUIRED,
        REQUIRED_EDITABLE,
        OPTIONAL_EDITABLE
    }

    private final Field name;
    private final Field email;
    private final Field phoneNumber;
    private final Field message;

    private PreChatForm(Builder builder) {
        name = builder.name;
        email = builder.email;
        phoneNumber = builder.phoneNumber;
        message = builder.message;
    }

    public Field getName() {
        return name;
    }

    public Field getEmail() {
        return email;
    }

    public Field getPhoneNumber() {
        return phoneNumber;
    }

    public Field getMessage() {
        return message;
    }

    public static class Builder {
        private Field name;
        private Field email;
        private Field phoneNumber;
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

        public Builder message(Field field) {
            message = field;
            return this;
        }

        public PreChatForm build() {
            return new PreChatForm(this);
        }
    }
}
