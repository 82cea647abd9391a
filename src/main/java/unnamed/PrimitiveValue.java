package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A primitive value: a {@link Boolean}, a {@link Number} or a {@link String}.
 */
public final class PrimitiveValue extends PrimitiveBase {
    public final Serializable value;

    public PrimitiveValue(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value =  bool;
    }

    public PrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        this.value =  number;
    }

    public PrimitiveValue(String string) {
        Objects.requireNonNull(string);
        this.value =  string;
    }

    public PrimitiveValue(Character c) {
        // convert characters to strings since in JSON, characters
        // are represented as a string
        this.value =  c.toString();
    }

    /**
     * Returns {@code true} if this primitive is an integral number.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger
                    || number instanceof Long
                    || number instanceof Integer
                    || number instanceof Short
                    || number instanceof Byte;
        }
        return false;
    }

    /**
     * Gets this primitive as a {@link BigInteger}.
     *
     * @return {@link BigInteger} value of this primitive.
     */
    public final BigInteger getAsBigInteger() {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        }
        if (isIntegral(this)) {
            return BigInteger.valueOf(getAsNumber().longValue());
        }
        String string = getAsString();
        SentinelHolder.checkNumberString(string);
        return new BigInteger(string);
    }

    /**
     * Gets this primitive as a double.
     *
     * @return {@code double} value of this primitive.
     * @throws NumberFormatException if the value contained is not a valid {@code double}.
     */
    public final double getAsDouble() {
        return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    /**
     * Get the encapsulated object as a {@link Number}. A string value is wrapped
     * in a {@link LazilyParsedNumber}.
     *
     * @return the encapsulated object as a {@link Number}.
     */
    public final Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof String) {
            return new LazilyParsedNumber((String) value);
        } else {
            ErrorHelper.fail("Primitive is neither a number nor a string");
            return null;
        }
    }

    /**
     * Returns this primitive value as a string. For primitive types, this
     * is typically just the raw value as a string.
     * @return this primitive value as a string.
     */
    public final String getAsString() {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            throw new AssertionError("Unexpected value type: " + value.getClass());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        PrimitiveValue other = (PrimitiveValue) obj;
        if (value == null) {
            return other.value == null;
        }
        if (isIntegral(this) && isIntegral(other)) {
            if (value instanceof BigInteger || other.value instanceof BigInteger) {
                return getAsBigInteger().equals(other.getAsBigInteger());
            }
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            // A NaN or infinite double has no BigDecimal form, so it keeps the double comparison.
            if (value instanceof BigDecimal && other.value instanceof BigDecimal
                    || (value instanceof BigDecimal || other.value instanceof BigDecimal)
                    && Double.isFinite(getAsDouble()) && Double.isFinite(other.getAsDouble())) {
                BigDecimal v1 = value instanceof BigDecimal ? (BigDecimal) value : SentinelHolder.parseBigDecimal(getAsString());
                BigDecimal v2 = other.value instanceof BigDecimal ? (BigDecimal) other.value : SentinelHolder.parseBigDecimal(other.getAsString());
                return v1.compareTo(v2) == 0;
            } else {
                double a = getAsDouble();
                double b = other.getAsDouble();
                // NaN is never == to itself, so two NaN values are treated as equal here.
                return a == b || (Double.isNaN(a) && Double.isNaN(b));
            }
        }
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        if (value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            return Long.valueOf(getAsNumber().longValue()).hashCode();
        }
        if (value instanceof Number) {
            return Double.valueOf(getAsNumber().doubleValue()).hashCode();
        }
        return value.hashCode();
    }
}
