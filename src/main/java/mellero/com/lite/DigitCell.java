package mellero.com.lite;

// Holds one digit; 100 marks the decimal point and 50 the minus sign.
public class DigitCell 
{
    private double value;

    /**
     * Rounding makes the marker values exact, so the == 100 and == 50 checks elsewhere hold; 99.6
     * becomes a decimal point.
     */
    public DigitCell(double argVal)
    {
        value=Math.round(argVal);
    }
    public double getValue()
    {
        return value;
    }
   
}
