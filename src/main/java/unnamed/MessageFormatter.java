/*
 * Formats one argument per call into a shared StringBuilder. formatField first checks the
 * argument's type against the category from field.zzc(); on a mismatch it writes an INVALID marker
 * through formatArgument and stops. It then tries a direct append, chosen by field.ordinal(), for
 * default flags, Formattable values and hex output. In every other case it builds a pattern and
 * calls String.format with FormatUtils.locale.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyz;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Formattable;
import java.util.FormattableFlags;
import java.util.Formatter;

/** Formats arguments into a given {@code StringBuilder}. */
public final class MessageFormatter extends FormatterBase {
	
	/** Receives the formatted parts. */
	public final StringBuilder output;

	public int nextArg = 0;
	
	/** The arguments to be formatted. */
	public final Object[] arguments;
	
	/**
	 * Creates a message formatter.
	 * 
	 * @param pattern the pattern handed to the base formatter
	 * @param arguments the arguments to be formatted
	 * @param output the output in which to build the formatted message
	 */
	public MessageFormatter(ParserKey pattern, Object[] arguments, StringBuilder output) {
		super(pattern);
		this.arguments = arguments;
		this.output = output;
	}
	
	/**
	 * Appends to the output a marker for an argument that does not match the specified format.
	 */
	public static void formatArgument(StringBuilder output, Object argument, String format) {
		// The marker reads [INVALID: format=<format>, type=<canonical class name>, value=<safe
		// string>], so a String under format "%d" reports type=java.lang.String.
		output.append("[INVALID: format=");
		output.append(format);
		output.append(", type=");
		output.append(argument.getClass().getCanonicalName());
		output.append(", value=");
		output.append(FormatUtils.safeToString(argument));
		output.append("]");
	}

	public final void formatField(Object objectValue, zzyz field, FormatFlags flags) {
		StringBuilder out = output;
		switch (field.zzc().ordinal()) {
		case 0:
			// Don't do any value checking, including non-null checking.
			break;
		case 1:
			if (!(objectValue instanceof Boolean)) {
				formatArgument(out, objectValue, field.zze());
				return;
			}
			break;
		case 2:
			if (!(objectValue instanceof Character)) {
				// Integer, Byte and Short pass as characters only if they hold a valid code point,
				// 0 to 0x10FFFF; for example Integer 65 passes and Byte -1 does not.
				if (objectValue instanceof Integer
						|| objectValue instanceof Byte
						|| objectValue instanceof Short) {
					final int codePoint = ((Number) objectValue).intValue();
					if (!Character.isValidCodePoint(codePoint)) {
						formatArgument(out, objectValue, field.zze());
						return;
					}
				} else {
					formatArgument(out, objectValue, field.zze());
					return;
				}
			}
			break;
		case 3:
			if (!(objectValue instanceof Integer)
					&& !(objectValue instanceof Long)
					&& !(objectValue instanceof Byte)
					&& !(objectValue instanceof Short)
					&& !(objectValue instanceof BigInteger)) {
				formatArgument(out, objectValue, field.zze());
				return;
			}
			break;
		case 4:
			if (!(objectValue instanceof Double)
					&& !(objectValue instanceof Float)
					&& !(objectValue instanceof BigDecimal)) {
				formatArgument(out, objectValue, field.zze());
				return;
			}
			break;
		default:
			throw null;
		}
		// Each case that breaks out instead of returning falls through to the String.format
		// fallback at the end.
		switch (field.ordinal()) {
		case 1:
			if (flags.isDefault()) {
				out.append(objectValue);
				return;
			}
			break;
		case 0:
			if (objectValue instanceof Formattable) {
				Formattable formattable = (Formattable) objectValue;
				int flagBits = flags.flags;
				// Translate the flags into java.util.FormattableFlags bits.
				int formattableFlags = flagBits & 0xa2;
				// 0xa2 keeps bits 0x20, 0x80 and 0x02, which map to LEFT_JUSTIFY, UPPERCASE and
				// ALTERNATE; for example 0xa0 gives LEFT_JUSTIFY | UPPERCASE = 1 | 2 = 3, and all
				// other bits are dropped.
				if (formattableFlags != 0) {
					formattableFlags = ((flagBits & 0x20) != 0 ? FormattableFlags.LEFT_JUSTIFY : 0)
							| ((flagBits & 0x80) != 0 ? FormattableFlags.UPPERCASE : 0)
							| ((flagBits & 2) != 0 ? FormattableFlags.ALTERNATE : 0);
				}
				int length = out.length();
				// The Formatter writes straight into out, which is why a failure can leave partial
				// text behind.
				Formatter formatter = new Formatter(out, FormatUtils.locale);
				try {
					formattable.formatTo(formatter, formattableFlags, flags.width, flags.precision);
					return;
				} catch (RuntimeException e) {
					// Drop any partial output and append a description of the failure instead.
					out.setLength(length);
					// formatter.out() returns out, a StringBuilder whose append never throws
					// IOException, so the catch below only satisfies Appendable's signature.
					try {
						Appendable appendable = formatter.out();
						String message;
						try {
							// The exception's own toString may throw, so its simple class name
							// serves as the fallback message.
							message = e.toString();
						} catch (RuntimeException e2) {
							message = e2.getClass().getSimpleName();
						}
						appendable.append(FormatUtils.formatFailure(formattable, message));
					} catch (IOException ignored) {
					}
					return;
				}
			}
			// Otherwise, append its string form.
			if (flags.isDefault()) {
				out.append(FormatUtils.safeToString(objectValue));
				return;
			}
			break;
		case 3:
			if (flags.isDefault()) {
				out.append(objectValue);
				return;
			}
			break;
		case 2:
			if (flags.isDefault()) {
				if (objectValue instanceof Character) {
					out.append(objectValue);
					return;
				} else {
					final int codePoint = ((Number) objectValue).intValue();
					// Code points below 0x10000 fit in one char; larger ones, such as 0x1F600,
					// become a surrogate pair through Character.toChars.
					if (codePoint >>> 16 == 0) {
						out.append((char) codePoint);
						return;
					} else {
						out.append(Character.toChars(codePoint));
						return;
					}
				}
			}
			break;
		case 5:
			FormatFlags hexStringFlags;
			if (!flags.isDefault()) {
				int flagBits = flags.flags;
				// Only the upper-case flag is kept for hex output.
				int upperCaseBit = flagBits & 0x80;
				// hexStringFlags is flags itself when flags are default, or when they hold only
				// the upper-case bit with width and precision -1. Otherwise it is DEFAULT or a new
				// upper-case-only FormatFlags, and the direct hex path runs only if that equals
				// flags.
				if (upperCaseBit == 0) {
					hexStringFlags = FormatFlags.DEFAULT;
				} else if (upperCaseBit != flagBits || flags.width != -1 || flags.precision != -1) {
					hexStringFlags = new FormatFlags(upperCaseBit, -1, -1);
				} else {
					hexStringFlags = flags;
				}
			} else {
				hexStringFlags = flags;
			}
			if (hexStringFlags.equals(flags)) {
				Number number = (Number) objectValue;
				boolean upperCase = flags.isUppercase();
				long longValue = number.longValue();
				if (number instanceof Long) {
					FormatUtils.appendHex(out, longValue, upperCase);
					return;
				}
				if (number instanceof Integer) {
					// Narrower integers are masked to their unsigned width so negatives appear as
					// two's complement; for example Integer -1 becomes 0xffffffffL and Byte -1
					// becomes 0xffL.
					FormatUtils.appendHex(out, longValue & 0xffffffffL, upperCase);
					return;
				}
				if (number instanceof Byte) {
					FormatUtils.appendHex(out, longValue & 0xffL, upperCase);
					return;
				}
				if (number instanceof Short) {
					FormatUtils.appendHex(out, longValue & 0xffffL, upperCase);
					return;
				}
				if (number instanceof BigInteger) {
					// BigInteger keeps its sign in hex: -255 gives "-ff", or "-FF" in upper case.
					String hex = ((BigInteger) number).toString(16);
					out.append(upperCase ? hex.toUpperCase(FormatUtils.locale) : hex);
					return;
				}
				ErrorUtils.fail("unsupported number type: ".concat(String.valueOf(number.getClass())));
				return;
			}
			break;
		default:
			break;
		}
		// Fallback: the field's own pattern, or, with non-default flags, a new one made of "%",
		// the flag text and the conversion character from field.zzb().
		String pattern = field.zze();
		if (!flags.isDefault()) {
			final int type = field.zzb();
			// Clearing bit 0x20 upper-cases an ASCII letter, so 'x' (0x78) becomes 'X' (0x58).
			final int caseCorrectType = flags.isUppercase() ? type & ~0x20 : type;
			StringBuilder patternBuilder = new StringBuilder("%");
			flags.appendTo(patternBuilder);
			patternBuilder.append((char) caseCorrectType);
			pattern = patternBuilder.toString();
		}
		out.append(String.format(FormatUtils.locale, pattern, objectValue));
	}
}
