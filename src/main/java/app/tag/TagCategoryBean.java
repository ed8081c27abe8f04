/*
 * Holds one interest category: an id, a name and its list of user interest entities. Every getter
 * and setter first logs its call through LogInjectManager, and setters include the new value in
 * the log. Equality and hashing use only typeId, so beans with the same id but different names or
 * lists are equal and collide in hash sets.
 */
package app.tag;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.user.bean.UserInterestEntity;

import java.util.List;

public class TagCategoryBean {
    private int typeId;
    private String typeName;
    private List<UserInterestEntity> userInterestList;

    public TagCategoryBean(int typeId, String typeName, List<UserInterestEntity> list) {
        this.typeId = typeId;
        this.typeName = typeName;
        // The list is stored by reference, so later changes made through the caller's list show
        // through getUserInterestList.
        this.userInterestList = list;
    }

    public int getTypeId() {
        LogInjectManager.info("Inject_TagCategoryBean", new Object[]{"getTypeId"});
        return this.typeId;
    }

    public String getTypeName() {
        LogInjectManager.info("Inject_TagCategoryBean", new Object[]{"getTypeName"});
        return this.typeName;
    }

    public List<UserInterestEntity> getUserInterestList() {
        LogInjectManager.info("Inject_TagCategoryBean", new Object[]{"getUserInterestList"});
        return this.userInterestList;
    }

    public void setTypeId(int typeId) {
        // The int is boxed so it fits the Object[] log payload.
        LogInjectManager.info("Inject_TagCategoryBean", new Object[]{"setTypeId", new Integer(typeId)});
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        LogInjectManager.info("Inject_TagCategoryBean", new Object[]{"setTypeName", typeName});
        this.typeName = typeName;
    }

    public void setUserInterestList(List<UserInterestEntity> list) {
        LogInjectManager.info("Inject_TagCategoryBean", new Object[]{"setUserInterestList", list});
        this.userInterestList = list;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TagCategoryBean && this.typeId == ((TagCategoryBean) obj).typeId;
    }

    @Override
    public int hashCode() {
        return this.typeId;
    }
}
