/*
 * Converts numbers to and from short strings with SI prefix letters, working on lists of DigitCell
 * where 100 marks the point and 50 the minus sign. format expands a double to plain digits,
 * normalizeString finds the power of its leading digit, getExponent picks the prefix and the
 * leftover shift, and normalizeString2 moves the point and cuts to three decimals; parseValue
 * reads such strings back. Every value passed between these steps lives in static fields written
 * by one step and read by the next, so calls from several threads would share them.
 * formatWithPrefix and roundToPrefix are separate threshold-based paths.
 */
package mellero.com.lite;

import java.util.ArrayList;
import java.util.Locale;

public class SiFormatter {
    /**
     * Parallel to prefixes: prefixes[i] stands for 10^exponents[i], with the empty prefix at index
     * 6 for 10^0; the values ascend, which getExponent relies on to stop early.
     */
    private static int[] exponents={-18,-15,-12,-9,-6,-3,0,3,6,9,12,15};
    private static String[] prefixes={"a","f","p","n","u","m","","k","M","G","T","P"};
    /**
     * Set by getExponent to the leading-digit power minus the chosen prefix exponent (0 to 2 for
     * powers from -18 to 17) and read by normalizeString2 as the places to move the point.
     */
    private static int excess=0;
    /**
     * Index of the prefix picked by the last getExponent call; format and formatString read it
     * right after normalizeString.
     */
    private static int resultIndex=0;
    /**
     * indexOfPrefix stores its hit here and parseDigits reads it.
     */
    private static int tempIndex=-1;
    private static String[] numbers={"0","1","2","3","4","5","6","7","8","9" };
    /**
     * Scratch shared by formatWithPrefix and roundToPrefix; sigfigs holds the scaled quotient in
     * the first and the decimal-place count in the second.
     */
    private static String result = "";
    private static double sigfigs = 1;

    /**
     * Picks the largest entry of exponents not above e: the difference shrinks as i rises, and the
     * loop breaks once 10^e falls below the next power. For e=4 it keeps index 6 (excess 4), then
     * index 7 (excess 1), breaks at exponent 6, so resultIndex is 7 (k) and excess is 1. If no
     * entry qualifies, as for e below -18, resultIndex keeps its old value and excess becomes 30.
     */
    private static int getExponent(int e) {
        int excessE = 30;
        int trueIndex=-1;
        double base = 10.0;
        for (int i = 0; i < exponents.length; i++)//apply correct prefix
        {
            if ((e - exponents[i]) < excessE) {
                if (!(Math.pow(base, e) < Math.pow(base, exponents[i]))) {
                    excessE = (e - exponents[i]);
                    trueIndex = i;
                } else break;

            }
        }
        excess = excessE;
        if (trueIndex != -1) {
            resultIndex = trueIndex;
            e = exponents[trueIndex];

        }
        return e;
    }
    public static String format(double val) {
        // Zero, NaN and both infinities all give "0" before any digit work.
        if (val == 0) return "0";
        if (Double.isNaN(val)){
            return "0";
        }
        if (Double.isInfinite(val))
        {
            return "0";
        }
        // Trace for 1.5E-5: toPlainString gives ".000015", normalizeString finds power -5, picks u
        // with excess 1 and returns "15", so the result is "15u"; 4700.0 gives "4.7" and then k.
        String s = toPlainString(val);
        s=normalizeString(s);
        // Must come after normalizeString, which sets resultIndex through getExponent.
        s=s+prefixes[resultIndex];
        // A bare prefix letter becomes a count of one, e.g. "k" becomes "1k".
        return addLeadingOne(s);
    }
    public static String formatString(String arg_str)
    {
        // Accepts text that may already carry a prefix, such as "4.7k": parseDigits expands it to
        // 4700 before normalizing, and addLeadingOne runs first so a lone prefix letter counts as
        // one of that unit.
        String s=normalizeString(addLeadingOne(arg_str));
        s=s+prefixes[resultIndex];
        return addLeadingOne(s);
    }

    /**
     * Cells below 50 print as digits, 100 prints a point except as the last cell (so "4700." reads
     * "4700"), 50 prints a minus; any other value is skipped.
     */
    public static String digitsToString(ArrayList<DigitCell> val) {
        String s = "";
        for (int i = 0; i < val.size(); i++) {

            if (val.get(i).getValue() < 50) {
                long n = Math.round(val.get(i).getValue());
                s += n;
            } else {
                if (val.get(i).getValue() == 100) {
                    if (i != val.size() - 1) s += ".";
                } else if (val.get(i).getValue() == 50) s += "-";
            }
        }
        return s;
    }

    /**
     * Mutates args: cuts cells from the end until at most places cells follow the point, without
     * rounding, so 1.23456 with 3 becomes 1.234; a list with no point is returned unchanged.
     */
    public static ArrayList<DigitCell> trimDigits(ArrayList<DigitCell> args, int places) {
        int p = indexOfDecimal(args);
        if (p != -1) {

            for (int i = args.size() - 1; i > p + places; i--) {
                    args.remove(i);
            }
        }
        return args;
    }

    /**
     * Separate from format: scales by the prefix whose switch-over sits at 0.98 of its power, so
     * 980 gives "0.98k" and 1500000 gives "1.50M", always with two decimals and a dot (Locale.US).
     * NaN and non-zero magnitudes below 9.8e-22 match no branch and return "".
     */
    public static String formatWithPrefix(double val) {
        result = "";
        sigfigs = 0;

        if ((abs(val) >= 1000000000000000000000.0)) {
            sigfigs = val / 1000000000000000000000.0;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "Z";

        } else if ((abs(val) >= 980000000000000000.0)) {
            sigfigs = val / 1000000000000000000.0;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "E";
        } else if ((abs(val) >= 980000000000000.0)) {
            sigfigs = val / 1000000000000000.0;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "P";
        } else if ((abs(val) >= 980000000000.0)) {

            sigfigs = val / 1000000000000.0;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "T";
        } else if ((abs(val) >= 980000000.0)) {
            sigfigs = val / 1000000000;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "G";
        } else if (abs(val) >= 980000.0) {
            sigfigs = val / 1000000;
            result = String.format(Locale.US, "%.2f", sigfigs);

            result = result + "M";


        } else if (abs(val) >= 980) {
            sigfigs = val / 1000.0;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "k";
        } else if (abs(val) >= 0.98) {
            sigfigs = val / 1.0;
            result = "" + String.format(Locale.US, "%.2f", sigfigs);
        } else if (abs(val) >= 0.00098) {
            sigfigs = val / 0.001;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "m";
        } else if (abs(val) >= 0.00000098) {
            sigfigs = val / 0.000001;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "u";
        } else if (abs(val) >= 9.800000000000001e-10) {
            sigfigs = val / 0.000000001;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "n";
        } else if (abs(val) >= 9.799999999999999e-13) {
            sigfigs = val / 0.000000000001;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "p";
        } else if (abs(val) >= 9.800000000000001e-16) {
            sigfigs = val / 0.000000000000001;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "f";
        } else if (abs(val) >= 0.00000000000000000098) {
            sigfigs = val / 0.000000000000000001;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "a";
        } else if (abs(val) >= 0.00000000000000000000098) {
            sigfigs = val / 0.000000000000000000001;
            result = String.format(Locale.US, "%.2f", sigfigs);
            result = result + "z";
        } else if (abs(val) == 0) {
            sigfigs = 0;
            result = "" + String.format(Locale.US, "%.2f", sigfigs);
        }
        return result;
    }
    /**
     * Empty input becomes "0"; a single character equal to a non-empty prefix gets "1" in front.
     * Index 6 is skipped because the empty prefix has no charAt(0) and would throw.
     */
    public static String addLeadingOne(String str)
    {
        boolean found = false;
        String rem = str;
        if (str.equals("")) str = "0";
        if (str.length() == 1) {
            for (int i = 0; i < prefixes.length; i++) {
                if (i != 6) {
                    if (str.charAt(0) == prefixes[i].charAt(0)) {
                        rem = "1" + str;
                        found = true;
                        break;
                    }
                }
            }
        }
        if (found)
            return rem;
        else
            return str;
    }
    /**
     * Returns a new list of new cells with the same values in the same order (eight at a time
     * while more than eight remain, then one by one), so callers get a copy they can mutate
     * without touching the input.
     */
    private static ArrayList<DigitCell> chunk(ArrayList<DigitCell> arg_digits) {
        ArrayList<DigitCell> blocks = new ArrayList<>();
        int i;
        for (i = 0; i < arg_digits.size();) {
            if (i + 8 < arg_digits.size()) {
                blocks.add(new DigitCell(arg_digits.get(i).getValue()));
                blocks.add(new DigitCell(arg_digits.get(i + 1).getValue()));
                blocks.add(new DigitCell(arg_digits.get(i + 2).getValue()));
                blocks.add(new DigitCell(arg_digits.get(i + 3).getValue()));
                blocks.add(new DigitCell(arg_digits.get(i + 4).getValue()));
                blocks.add(new DigitCell(arg_digits.get(i + 5).getValue()));
                blocks.add(new DigitCell(arg_digits.get(i + 6).getValue()));
                blocks.add(new DigitCell(arg_digits.get(i + 7).getValue()));
                i += 8;
            } else {
                blocks.add(new DigitCell(arg_digits.get(i).getValue()));
                i += 1;
            }
        }
        return blocks;
    }
    /**
     * Mutates and returns the same list: adds amount zeros at each end, which leaves the value
     * unchanged but gives insertDecimal room to move the point up to amount places either way.
     */
    private static ArrayList<DigitCell> padZeros(ArrayList<DigitCell> arg_digits, int amount) {
        for (int i = 0; i < amount; i++) {
            arg_digits.add(0, new DigitCell(0));
        }
        for (int i = 0; i < amount; i++) {
            arg_digits.add(arg_digits.size(), new DigitCell(0));
        }
        return arg_digits;
    }

    /**
     * Rounds to three decimals in the unit of the prefix formatWithPrefix would choose: 3 places
     * from 0.98 up, 6 in the milli range, and so on, so 0.0123456 becomes 0.012346. Non-zero
     * magnitudes below 9.8e-22 keep sigfigs 0 and round to a whole number.
     */
    public static double roundToPrefix(double val) {
        result = "";
        sigfigs = 0;

        if ((abs(val) >= 1000000000000000000000.0)) {
            sigfigs = 3;
        } else if ((abs(val) >= 980000000000000000.0)) {
            sigfigs = 3;
        } else if ((abs(val) >= 980000000000000.0)) {
            sigfigs = 3;
        } else if ((abs(val) >= 980000000000.0)) {
            sigfigs = 3;
        } else if ((abs(val) >= 980000000.0)) {
            sigfigs = 3;
        } else if (abs(val) >= 980000.0) {
            sigfigs = 3;
        } else if (abs(val) >= 980) {

            sigfigs = 3;

        } else if (abs(val) >= 0.98) {
            sigfigs = 3;
        } else if (abs(val) >= 0.00098) {
            sigfigs = 6;
        } else if (abs(val) >= 0.00000098) {
            sigfigs = 9;
        } else if (abs(val) >= 9.800000000000001e-10) {
            sigfigs = 12;
        } else if (abs(val) >= 9.799999999999999e-13) {
            sigfigs = 15;
        } else if (abs(val) >= 9.800000000000001e-16) {
            sigfigs = 18;
        } else if (abs(val) >= 0.00000000000000000098) {
            sigfigs = 21;
        } else if (abs(val) >= 0.00000000000000000000098) {
            sigfigs = 24;
        } else if (abs(val) == 0) {
            sigfigs = 3;
        }
        // Locale.US keeps the separator as '.', which Double.parseDouble expects.
        result = String.format(Locale.US, "%." + (int) Math.round(sigfigs) + "f", val);

        return Double.parseDouble(result);
    }
    /**
     * Returns -1 when nothing matches and records any hit in tempIndex; the empty prefix at index
     * 6 matches only "".
     */
    public static int indexOfPrefix(String val){
        int index=-1;
         for (int i=0;i<prefixes.length;i++){
             if (prefixes[i].equals(val)){
                 index=i;
                 tempIndex=index;
                 break;
             }
         }
         return index;
    }
    /**
     * Moves the point to just after the first significant digit. If the list starts with a
     * non-zero digit (or a minus then one), the last point moves to index 1 (2 after a minus):
     * 4700. becomes 4.700. Otherwise a point goes after the first non-zero cell past the original
     * point and the original is removed: .0047 becomes 004.7, which trimZeros then cuts to 4.7.
     */
    private static ArrayList<DigitCell> adjustDecimal(ArrayList<DigitCell> args){
        if (args.size()>1) {
            double A = args.get(0).getValue();
            double B = args.get(1).getValue();
            if (!(((A<50&&A>0)||(A==50&&(B<50&&B>0))))) {

                boolean found = false;
                int decimalIndex = -1;
                for (int i = 0; i < args.size(); i++) {
                    if (found) {
                        if (args.get(i).getValue() > 0) {
                            args.add(i + 1, new DigitCell(100));
                            if (decimalIndex != -1) {
                                args.remove(decimalIndex);
                            }

                            break;
                        }

                    }
                    if (args.get(i).getValue() == 100) {
                        if (!found) {
                            found = true;
                            decimalIndex = i;
                        }
                    }
                }
            }
            else{
                for (int i=args.size()-1;i>-1;i--){
                    if (args.get(i).getValue()==100){
                        args.remove(i);
                        if (args.get(0).getValue()==50){
                            args.add(2,new DigitCell(100));
                        }
                        else{
                            args.add(1,new DigitCell(100));
                        }
                        break;
                    }
                }
            }
        }
        return args;
    }
    /**
     * Moves the point by e cells. The new point is inserted before the old one is removed: for
     * positive e the removal shifts it back one, landing at d+e, but for negative e it stays at
     * d+e+1, so callers pass exponent-1 for leftward moves. With e=0 nothing changes. Example: 4.7
     * padded by 5 on each side has d=6; e=3 inserts at 10, and removing index 6 leaves the point
     * at 9, reading 4700.
     */
    private static ArrayList<DigitCell> insertDecimal(ArrayList<DigitCell> args, int e){
        int d = indexOfDecimal(args);

        if (e!=0) {

            int newIndex = d + (e + 1);
            args.add(newIndex, new DigitCell(100));

            for (int i = 0; i < args.size(); i++) {
                if (args.get(i).getValue() == 100) {
                    if (i != newIndex) {
                        args.remove(i);
                        break;
                    }

                }
            }
        }

        return args;
    }
    private static int roundAbs(double arg)
    {
        if (arg<0)
        {
            return (int)Math.round(-arg);
        }
        else
        {
            return (int)Math.round(arg);
        }
    }
    private static ArrayList<DigitCell> reverseList(ArrayList<DigitCell> args)
    {
        ArrayList<DigitCell> temp = new ArrayList<>();
        for (int i = args.size() - 1; i > -1; i--) {
            temp.add(args.get(i));
        }
        return temp;
    }
    public static boolean isDigit(String val)
    {
        boolean found=false;
        for (int i=0;i<numbers.length;i++)
        {
            if (numbers[i].equals(val))
            {
                found=true;
                break;
            }
        }
        return found;
    }
    /**
     * Index of the first point cell, or -1 if there is none.
     */
    private static int indexOfDecimal(ArrayList<DigitCell> args)
    {
        int decimalIndex=-1;
        for (int i=0;i<args.size();i++)
        {
            if (args.get(i).getValue()==100)
            {
               decimalIndex=i;
               break;
            }
        }
        return decimalIndex;
    }

    /**
     * Splits Double's text form at 'E': the mantissa loses its minus sign and the 'E', while the
     * exponent keeps its own sign. The mantissa digits are padded by |exponent| zeros and the
     * point moved; for 1.5E-5, 1.5 padded by 5 and shifted by -6 gives .000015. Text without 'E'
     * goes through parseDigits and back with its digits unchanged.
     */
    private static String toPlainString(double val)
    {
        String str = "" + val;
        String mantissa = "";
        String exponent = "";
        boolean negative = str.length() > 0 && "-".equals("" + str.charAt(0));
        boolean E = false;
        double EpartCount = 0;
        for (int i = 0; i < str.length(); i++) {
            if (!E) {
                if ("E".equals("" + str.charAt(i))) E = true;
            }
            if (!E) {
                if (!"-".equals("" + str.charAt(i)))
                    mantissa += str.charAt(i);
            } else {
                if (EpartCount > 0) exponent += str.charAt(i);
                EpartCount++;
            }
        }
        ArrayList<DigitCell> digits = parseDigits(mantissa);//mantissa
        if (exponent.length() > 0) {
            int s=roundAbs(Double.parseDouble(exponent));
            digits = padZeros(digits, s);
            // Negative exponents subtract 1 to offset insertDecimal's extra place for leftward
            // moves.
            if (Math.round(Double.parseDouble(exponent))<0){
                digits = insertDecimal(digits, (int)Math.round(Double.parseDouble(exponent)) - 1);
            }
            else{
                digits = insertDecimal(digits, (int)Math.round(Double.parseDouble(exponent)));
            }

            digits = trimZeros(digits);

        }

        String result = digitsToString(digits);//convert back to string
        if (negative)//add in negative sign
        {
            result = "-" + result;
        }
        return result;
    }
    /**
     * Reads digits, '.' and '-' into cells and drops other characters, then applies a scale from a
     * prefix letter or an 'E' exponent. The first loop cuts the text at the first prefix letter
     * and takes its index; the second cuts at 'E' and parses what follows.
     */
    public static ArrayList<DigitCell> parseDigits(String num)
    {

        int indexAdjust=-10;
        String input="";
        // -100 means no exponent; the shift below runs only for exponents of -18 or more, so
        // smaller ones are skipped as well.
        double exponent=-100;
        num = "" + num;
        ArrayList<DigitCell> arr = new ArrayList<>();
        for (int i = 0; i <num.length() ; i++) {
            if (indexOfPrefix("" + num.charAt(i)) > -1)
            {
                indexAdjust=tempIndex;
                for (int j=0;j<i;j++)
                {
                    input+=num.charAt(j);
                }
                break;

            }
        }
        for (int i = 0; i < num.length(); i++) {
            if ("E".equals("" + num.charAt(i))) {
                indexAdjust = -1;
                for (int j=0;j<i;j++)
                {
                    input+=num.charAt(j);
                }
                String startPiece="";
                for (int m=i;m<num.length();m++)
                {
                    if (isDigit("" + num.charAt(m)) || ".".equals("" + num.charAt(m))||"-".equals("" + num.charAt(m)))
                    {
                       startPiece+=num.charAt(m);
                    }
                }
                if (startPiece.length()>0)
                {
                    // startPiece keeps only digits, '.' and '-', and must parse as an int, so an
                    // exponent containing '.' makes Integer.parseInt throw NumberFormatException.
                    exponent=Integer.parseInt(startPiece);
                }
                break;
            }
        }

        // No prefix letter and no 'E' found, so the whole text is read.
        if (input.equals("")) input=num;
        for (int i = 0; i < input.length(); i++) {
            if (isDigit("" + input.charAt(i))) {
                arr.add(new DigitCell(Long.parseLong("" + input.charAt(i))));

            } else if (".".equals("" + input.charAt(i))) {
                arr.add(new DigitCell(100));
            } else if ("-".equals("" + input.charAt(i))) {
                arr.add(new DigitCell(50));
            }
        }
        // Prefix case: "4.7k" gives 4.7, padded by 5 and shifted 3 places to 4700; non-positive
        // scales subtract 1 for insertDecimal's leftward offset.
        if (indexAdjust>-1) {
            double scale = exponents[indexAdjust];
            ArrayList<DigitCell> trimmed=trimZeros(arr);
            int s=roundAbs(scale);
            trimmed = padZeros(trimmed,s + 2);
            if (scale>0) {
                arr = insertDecimal(trimmed, exponents[indexAdjust]);
            }
            else{
                arr = insertDecimal(trimmed, exponents[indexAdjust]-1);
            }

        }
        if (exponent >= exponents[0]) {

            ArrayList<DigitCell> trimmed=trimZeros(arr);
            int s=roundAbs(exponent);
            trimmed = padZeros(trimmed, s + 2);

            if (exponent>0){
                arr = insertDecimal(trimmed, (int)exponent);
            }
            else{
                arr = insertDecimal(trimmed, (int)exponent-1);
            }

        }
        return arr;
    }
    /**
     * trimZeros always leaves a point cell, so dec is never -1. Any minus cell makes the whole
     * value negative. For example, "4.7k" gives 4700.0.
     */
    public static double parseValue(String arg)
    {
        ArrayList<DigitCell> args=trimZeros(chunk(parseDigits(arg)));
        args=chunk(args);
        int dec=indexOfDecimal(args);
        int index=0;
        double value=0;
        boolean negative=false;
        // Fraction part: index is 0 on the point cell itself and drops by one per cell, so the
        // first digit after the point is weighted 10^-1.
        for (int i=dec;i<args.size();i++){
            if (!(Math.round(args.get(i).getValue())==100||Math.round(args.get(i).getValue())==50)){
                value+=Math.round(args.get(i).getValue())*Math.pow(10.0,index);
            }
            index--;
            if (Math.round(args.get(i).getValue())==50)negative=true;
        }
        index=0;
        // Integer part: walks left from the point, weighting the nearest digit 10^0, the next
        // 10^1, and so on.
        for (int i=dec-1;i>-1;i--){
            if (!(Math.round(args.get(i).getValue())==100||Math.round(args.get(i).getValue())==50)){
                value+=Math.round(args.get(i).getValue())*Math.pow(10.0,index);
            }
            index++;
            if (Math.round(args.get(i).getValue())==50)negative=true;
        }
        if (negative){
            value*=-1;
        }
        return value;
    }
    private static double abs(double val)
    {
        if (val>0.0||val==0.0)
        {
            return val;
        }
        else
        {
            return -val;
        }
    }

    private static boolean hasDecimal(ArrayList<DigitCell> val)
    {
        boolean found=false;
        for (int i=0;i<val.size();i++)
        {
            if (val.get(i).getValue()==100)
            {
                found=true;
                break;
            }
        }
        return found;
    }
    /**
     * Sets excess and resultIndex as a side effect, then rebuilds the digits with the point
     * shifted; padding is |power|+2 zeros per side so insertDecimal has room to move the point by
     * excess.
     */
    private static String normalizeString(String str){
        double expCount=0;
        excess=0;
        ArrayList<DigitCell> digits = trimZeros(chunk(parseDigits(str)));
        expCount = leadingDigitPower(chunk(digits));
        getExponent((int)expCount);
        return normalizeString2(digits, roundAbs(expCount) + 2);
    }
    /**
     * Mutates val and returns a new list. Adds a point at the end when there is none, so the
     * result always has one, even for empty input. Zero cells are stripped from the end, then from
     * the front; a point stops the stripping while a minus cell is passed over, so -004.0 becomes
     * -4.
     */
    private static ArrayList<DigitCell> trimZeros(ArrayList<DigitCell> val)
    {

        if (!hasDecimal(val))
        {

            val.add(new DigitCell(100));
        }
        if (val.size()>0)
        {
            for (int i = val.size() - 1; i > -1; i--) {
                if (val.get(i).getValue() < 1) {
                    val.remove(i);
                } else {
                    if (val.get(i).getValue() != 50) {

                        break;
                    }
                }
            }
            ArrayList<DigitCell> temp = reverseList(val);
            for (int i = temp.size() - 1; i > -1; i--) {
                if (temp.get(i).getValue() < 1) {
                    temp.remove(i);
                } else {
                    if (temp.get(i).getValue() != 50) {

                        break;
                    }
                }
            }
            val = reverseList(temp);
        }
        return val;
    }
    /**
     * Order matters: the point goes after the first significant digit, zeros are stripped, padding
     * is added, the point moves right by excess to fit the chosen prefix, digits past three
     * decimals are cut and zeros stripped again. Each chunk call hands the next step a fresh copy.
     * For 4700 the power is 3 and excess 0, so the result stays "4.7".
     */
    private static String normalizeString2(ArrayList<DigitCell> digits, int padding)
    {

        digits = chunk(digits);
        digits = adjustDecimal(digits);
        digits = chunk(digits);
        digits = trimZeros(digits);
        digits = chunk(digits);
        digits = padZeros(digits, padding);
        digits = chunk(digits);
        digits = insertDecimal(digits, excess);
        digits = chunk(digits);
        digits = trimDigits(digits, 3);
        digits=chunk(digits);
        digits = trimZeros(digits);
        return digitsToString(digits);
    }

    /**
     * Returns the power of ten of the leading significant digit. With a non-zero digit first
     * (after an optional minus), it counts digits before the point and subtracts one: 4700. gives
     * 3. Otherwise it counts places from the point to the first non-zero digit, negated: .0047
     * gives -3. A list of one cell or fewer gives 0.
     */
    private static int leadingDigitPower(ArrayList<DigitCell> digits) {
        int exp = 0;

        if (digits.size() > 1) {
            double A = digits.get(0).getValue();
            double B = digits.get(1).getValue();
            if (!(((A < 50) && (A > 0)) || ((A == 50) && ((B < 50) && (B > 0))))) {
                boolean found = false;
                int pastDecimal=0;
                // counts places after the decimal point up to the first non-zero digit
                for (int i = 0; i < digits.size() && ((!found)||(pastDecimal<=0)); i++) {
                    if ((found)){
                        if (digits.get(i).getValue()>0){
                            pastDecimal+=1;
                        }
                    }
                    if (found) {
                        exp--;
                    }
                    if (digits.get(i).getValue() == 100) found = true;
                }
            } else {
                for (int i = 0; i < digits.size(); i++) {
                    if ((digits.get(i).getValue() < 100) && (digits.get(i).getValue() != 50)) {
                        exp++;
                    } else {
                        if (digits.get(i).getValue() == 100) {
                            break;
                        }

                    }
                }
            }
        } else {
            exp = 1;
        }
        if (exp > 0) {
            exp -= 1;
        }
        return exp;
    }

}
