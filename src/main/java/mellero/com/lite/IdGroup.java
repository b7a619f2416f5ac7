/*
 * Groups integer ids as Body entries so that any member id resolves to the smallest id in the
 * group. The constructor seeds one or two entries, mergeFrom unions in ids from another list
 * without duplicates, and containsAny tests overlap, so overlapping groups can be merged before
 * resolve and isUnmatched are asked.
 */
package mellero.com.lite;

import java.util.ArrayList;

public class IdGroup //this class is used for grouping pairs of ints and resolving them to a single value
{
    private ArrayList<Body> items;
    public IdGroup(int item1,int item2)
    {
        items=new ArrayList<>();
        // Equal ids produce a single entry, so the group never starts with a duplicate.
        if (item1!=item2)
        {
            items.add(new Body(item1));
            items.add(new Body(item2));
        }
        else
        {
            items.add(new Body(item1));
        }



    }
    private int minId()
    {
        // -1 is returned only for an empty list, which the constructor never leaves.
        int id=-1;
        if (items.size()>0) id=items.get(0).getId();
        for (int i=1;i<items.size();i++)
        {
            if (items.get(i).getId() < id)
            {
                id = items.get(i).getId();
            }
        }
        return id;
    }
    public int resolve(int val)
    {
        // For group {7,3}: resolve(7) gives 3, resolve(5) gives 5.
        if (containsId(val)&&minId()!=-1) return minId();
        else return val;
    }
    public ArrayList<Body> getItems(){
        return items;
    }
    public void mergeFrom(ArrayList<Body> args){
        for (int i=0;i<args.size();i++){
            if (!containsId(args.get(i).getId())){
                items.add(new Body(args.get(i).getId()));
            }
        }
    }

    public boolean containsId(int val)
    {
        boolean found=false;
        for (int i=0;i<items.size();i++)
        {
            if (items.get(i).getId()==val)
            {
                found=true;
                break;
            }
        }
        return found;
    }
    /**
     * The parameter shadows the field: the loop walks the argument, while containsId checks this
     * group's own list.
     */
    public boolean containsAny(ArrayList<Body> items){
        boolean found=false;
        for (int i=0;i<items.size();i++){
            if (containsId(items.get(i).getId())){
                found=true;
                break;
            }
        }
        return found;
    }
    public boolean isUnmatched(int val)
    {
        // For group {7,3}: isUnmatched(7) is true, isUnmatched(3) is false, and val -1 is always
        // true.
        return (containsId(val)&&val!=minId())||minId()==-1||val==-1;
    }
}
