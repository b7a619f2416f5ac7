package mellero.com.lite;

public class ClampedSpan extends Component
{
    public ClampedSpan(double v,int start,int end,double aic,double avc,boolean parallel)
    {
        // Only v goes through clamp with 1e-9 and 1e9; aic and avc pass through as
        // given.
        super(ProjectState.clamp(v,1.0E-9,1.0E9),start,end,aic,avc,parallel);
    }

}
