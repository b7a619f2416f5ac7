package mellero.com.lite;

public class ClampedSpan extends Component
{
    public ClampedSpan(double v,int wn,int wd,double minValue,double maxValue,boolean useUnits)
    {
        // Only v goes through clamp with 1e-9 and 1e9; minValue and maxValue pass through as
        // given.
        super(ProjectState.clamp(v,1.0E-9,1.0E9),wn,wd,minValue,maxValue,useUnits);
    }

}
