package app.data.dao;

public interface VideoListItemDao {
}
