package mapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ListMapper<In, Out>
{
    public List<Out> mapList(List<In> in)
    {
        List<Out> list = new ArrayList<>();
        // A null input list yields an empty list, never null.
        if (in == null) {
            return list;
        }

        for (In item : in) {
            Out out = map(item);
            // Elements that map to null are dropped, so the output can be shorter.
            if (out != null) {
                list.add(out);
            }
        }

        return list;
    }

    // Each subclass writes one of map and convert; callers use both names.
    public Out map(In in) {
        return convert(in);
    }

    public Out convert(In in) {
        return map(in);
    }
}
