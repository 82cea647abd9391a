/*
 * Renders command-line options as help text wrapped at 74 columns and prints it with a single
 * println. printHelp sorts the options with comparator and builds a prefix for each: short name,
 * long name and argument placeholder. It pads every prefix to the longest one plus three spaces
 * and appends the description. It then cuts each line at the index findWrapIndex returns,
 * indenting continuation lines to the description column. newLine and comparator are read on every
 * call, so they must be set before printHelp.
 */
package unnamed;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

public final class OptionsHelpFormatter {

    /**
     * Returns a string of i spaces, or an empty string for 0. A negative i is rejected by the
     * StringBuffer capacity constructor.
     */
    public static String spaces( final int i )
    {
        final StringBuffer buff = new StringBuffer( i );

        for( int x = 0; x < i; x++ )
        {
            buff.append( ' ' );
        }

        return buff.toString();
    }

    /**
     * Returns where to cut text, or -1 when no cut is needed. A newline or tab at index 74 or
     * earlier gives the index just after it. Text of 74 characters or fewer returns -1. Otherwise
     * the method scans back from index 74 for a space, newline or carriage return. For example, an
     * 80-character line with a space at 70 returns 70, so the first piece is characters 0 to 69.
     */
    public static int findWrapIndex( final String text )
    {
        // the line ends before the max wrap pos or a new line char found
        int pos = text.indexOf( '\n', 0 );
        int width = 74;
        if( pos != -1 && pos <= width )
        {
            // A newline at index 10 gives 11, so the newline ends the first piece, where rtrim
            // removes it.
            return pos + 1;
        }

        pos = text.indexOf( '\t', 0 );
        if( pos != -1 && pos <= width )
        {
            return pos + 1;
        }
        // last whitespace at or before the wrap width
        if (width < text.length()) {
            for (pos = width; pos >= 0; --pos) {
                char c = text.charAt(pos);
                if (c == ' ' || c == '\n' || c == '\r') {
                    break;
                }
            }

            // no whitespace before the width: look for the next one from the width onwards
            if (pos <= 0) {
                for (pos = width; pos <= text.length(); ++pos) {
                    char c = text.charAt(pos);
                    if (c == ' ' || c == '\n' || c == '\r') {
                        break;
                    }
                }
                if (pos == text.length()) {
                    return -1; // Not found.
                }
            }
        } else {
            return -1;
        }
        return pos;
    }

    /**
     * Removes trailing whitespace only, so "  a  " becomes "  a". Leading indentation is kept,
     * which matters for continuation lines.
     */
    public static String rtrim( final String s )
    {
        if( s.length() == 0 )
        {
            return s;
        }

        int pos = s.length();

        while( pos > 0 && Character.isWhitespace( s.charAt( pos - 1 ) ) )
        {
            --pos;
        }

        return s.substring( 0, pos );
    }

    public final void printHelp(PrintWriter pw, final Options options)
    {
        final StringBuffer sb = new StringBuffer();

        final String newLine = this.newLine;
        // Left margin before every prefix. It is also the fallback indent when the description
        // column is too far right.
        final int widthDescCurrentOpt = 1;
        // Gap between the longest prefix and the start of the descriptions.
        final int padSize = 3;

        // sort the options
        final List optList = options.helpOptions();
        Collections.sort( optList, this.comparator );

        int max = 0;
        final List prefixList = new ArrayList();

        for( final Iterator i = optList.iterator(); i.hasNext(); )
        {
            final Option option = (Option) i.next();
            final StringBuffer optBuf = new StringBuffer( 8 );

            // An option without a short name gets three extra spaces, the width of a one-letter
            // "-x,", so its "--name" lines up with the long names of other options.
            if (option.getOpt() == null) {
                optBuf.append(spaces(widthDescCurrentOpt));
                optBuf.append("   " + "--").append(option.getLongOpt());
            } else {
                optBuf.append(spaces(widthDescCurrentOpt));
                optBuf.append("-").append(option.getOpt());
                if (option.hasLongOpt()) {
                    optBuf.append(',').append("--").append(option.getLongOpt());
                }
            }
            if (option.hasArg()) {
                if (option.hasArgName()) {
                    optBuf.append(" <").append(option.getArgName()).append(">");
                } else {
                    // An option that takes an argument but has no argument name gets only a
                    // trailing space, with no placeholder.
                    optBuf.append(' ');
                }
            }

            prefixList.add( optBuf );
            max = optBuf.length() > max ? optBuf.length() : max;
        }

        int x = 0;

        for( final Iterator i = optList.iterator(); i.hasNext(); )
        {
            final Option option = (Option) i.next();
            // x walks prefixList in step with this loop. Both iterate the same sorted list, so
            // each prefix matches its option.
            final StringBuffer optBuf = new StringBuffer( prefixList.get( x++ ).toString() );

            if( optBuf.length() < max )
            {
                optBuf.append( spaces( max - optBuf.length() ) );
            }

            optBuf.append(spaces(padSize));

            final Object text = option.getDescription();

            if( text != null )
            {
                optBuf.append( text );
            }

            String text2 = optBuf.toString();

            // Column where descriptions begin. For example, a longest prefix of 20 puts
            // descriptions at 23.
            int nextLineTabStop = max + padSize;
            int maxWidth = 74;

            int pos = findWrapIndex( text2 );

            if( pos == -1 )
            {
                sb.append( rtrim( text2 ) );

                if( i.hasNext() )
                {
                    sb.append( newLine );
                }
            }
            else
            {
                sb.append( rtrim( text2.substring( 0, pos ) ) ).append(
                        newLine );

                // If descriptions would start at or past column 74, indenting continuation lines
                // to that column would leave no room, so they fall back to the one-space margin.
                if( nextLineTabStop >= maxWidth )
                {
                    nextLineTabStop = widthDescCurrentOpt;
                }

                final String padding = spaces( nextLineTabStop );

                while( true )
                {
                    // Each remaining piece is trimmed of surrounding whitespace and then
                    // re-indented with padding before the next cut is searched.
                    text2 = padding + text2.substring( pos ).trim();
                    pos = findWrapIndex( text2 );

                    if( pos == -1 )
                    {
                        sb.append( text2 );

                        break;
                    }
                    // When the only whitespace before the width is the last padding space, cutting
                    // there would emit just the padding and leave text2 unchanged, looping
                    // forever. The cut is forced at column 74 instead, splitting the word.
                    if( text2.length() > maxWidth && pos == nextLineTabStop - 1 ) {
                        pos = maxWidth;
                    }

                    sb.append( rtrim( text2.substring( 0, pos ) ) ).append(
                            newLine );
                }

                // Newlines go only between options. println supplies the final line ending.
                if( i.hasNext() )
                {
                    sb.append( newLine );
                }
            }
        }

        pw.println( sb.toString() );
    }

    public String newLine;
    public OptionKeyComparator comparator;

    /**
     * Orders options by key without regard to case. The key is the short name, or the long name
     * when there is none, so "b" sorts before "Config".
     */
    public static final class OptionKeyComparator implements Comparator
    {
        @Override
        public final int compare(final Object o1, final Object o2)
        {
            final Option option1 = (Option) o1;
            final Option option2 = (Option) o2;

            return option1.getKey().compareToIgnoreCase(option2.getKey());
        }
    }
}
