// Stand-in for the maker's statistics SDK (outside code): gives the extra fields of one kind of report.
package statlistener;

import com.yy.hiidostatis.defs.obj.Act;

import java.util.Map;

public interface TeenagerModeService {
    Act getAct();

    Map getAdditionMap();
}
